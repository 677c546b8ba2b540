package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.services.kendra.model.CreateIndexRequest
import standin.KendraStandIn

// One in-process stand-in Kendra and one client for all tests.
object StandIn {
    val server by lazy { KendraStandIn(0).start() }
    /**
     * Reading server.url here starts the server before the client is built.
     */
    val client by lazy { KendraClient { endpointUrl = server.url } }
    /**
     * Fails with NullPointerException if the create answer carries no Id.
     */
    suspend fun newIndex(name: String = "test-index"): String = client.createIndex(CreateIndexRequest { this.name = name; roleArn = "arn:aws:iam::000000000000:role/test" }).id!!
}
