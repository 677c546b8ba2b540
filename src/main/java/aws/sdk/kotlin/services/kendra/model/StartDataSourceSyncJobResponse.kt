/*
 * Holds one nullable executionId string. It is set on a Builder inside the invoke block and copied
 * across when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class StartDataSourceSyncJobResponse private constructor(builder: Builder) {
    val executionId: kotlin.String? = builder.executionId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): StartDataSourceSyncJobResponse = Builder().apply(block).build()
    }

    class Builder {
        var executionId: kotlin.String? = null

        @PublishedApi
        internal fun build(): StartDataSourceSyncJobResponse = StartDataSourceSyncJobResponse(this)
    }
}
