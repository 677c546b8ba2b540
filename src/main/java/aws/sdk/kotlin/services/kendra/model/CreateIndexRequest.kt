/*
 * Request to create an index: name, description, role ARN, client token, an IndexEdition, tags and
 * a UserContextPolicy. Like the other requests, it is built by applying the caller's block to a
 * fresh Builder and then calling build.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateIndexRequest private constructor(builder: Builder) {
    val clientToken: kotlin.String? = builder.clientToken
    val description: kotlin.String? = builder.description
    val edition: IndexEdition? = builder.edition
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    val tags: List<Tag>? = builder.tags
    /**
     * Left null unless set; this model picks no edition or policy on its own.
     */
    val userContextPolicy: UserContextPolicy? = builder.userContextPolicy

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIndexRequest = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: kotlin.String? = null
        var description: kotlin.String? = null
        var edition: IndexEdition? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var tags: List<Tag>? = null
        var userContextPolicy: UserContextPolicy? = null

        @PublishedApi
        internal fun build(): CreateIndexRequest = CreateIndexRequest(this)
    }
}
