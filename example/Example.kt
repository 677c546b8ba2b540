/*
 * Runs one pass against a Kendra endpoint. It creates an index and reuses the returned id for
 * every later call, puts two short text documents, prints their status and the suggestions for the
 * query text ho, then describes the index. Each call suspends inside runBlocking, so the steps run
 * strictly in this order.
 */
package example

import aws.sdk.kotlin.services.kendra.KendraClient
import aws.sdk.kotlin.services.kendra.model.BatchGetDocumentStatusRequest
import aws.sdk.kotlin.services.kendra.model.BatchPutDocumentRequest
import aws.sdk.kotlin.services.kendra.model.CreateIndexRequest
import aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest
import aws.sdk.kotlin.services.kendra.model.Document
import aws.sdk.kotlin.services.kendra.model.DocumentInfo
import aws.sdk.kotlin.services.kendra.model.GetQuerySuggestionsRequest
import kotlinx.coroutines.runBlocking

/**
 * Creates an index, puts two documents, reads their status, asks for query suggestions and
 * describes the index. The endpoint is the first argument, by default the local stand-in.
 */
fun main(args: Array<String>) = runBlocking {
    // The first program argument, if present, replaces the default endpoint, so endpointUrl is
    // never null here and the client constructor's check passes.
    val client = KendraClient { endpointUrl = args.firstOrNull() ?: "http://127.0.0.1:8090" }

    // The response id is nullable, and the !! throws NullPointerException before any document is
    // sent if the service returns none.
    val indexId = client.createIndex(CreateIndexRequest {
        name = "handbook"
        roleArn = "arn:aws:iam::000000000000:role/kendra-example"
    }).id!!

    client.batchPutDocument(BatchPutDocumentRequest {
        // The explicit this is needed because the local indexId takes priority over the builder
        // property, and assigning to a val would not compile.
        this.indexId = indexId
        documents = listOf(
            Document { id = "doc-1"; title = "Holiday policy"; blob = "Days off per year".toByteArray() },
            Document { id = "doc-2"; title = "Home office rules"; blob = "Working from home".toByteArray() },
        )
    })

    val statuses = client.batchGetDocumentStatus(BatchGetDocumentStatusRequest {
        this.indexId = indexId
        documentInfoList = listOf("doc-1", "doc-2").map { DocumentInfo { documentId = it } }
    })
    // A null status list prints nothing.
    statuses.documentStatusList?.forEach { println("document ${it.documentId}: ${it.documentStatus}") }

    val suggestions = client.getQuerySuggestions(GetQuerySuggestionsRequest {
        this.indexId = indexId
        queryText = "ho"
    })
    // A missing suggestion value or text prints as null in the template rather than throwing.
    suggestions.suggestions?.forEach { println("suggestion: ${it.value?.text?.text}") }

    val index = client.describeIndex(DescribeIndexRequest { id = indexId })
    println("index ${index.id} name=${index.name} status=${index.status}")
}
