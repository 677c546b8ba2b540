/*
 * Carries no data. The invoke block runs on an empty Builder, and build returns a new instance on
 * each call.
 */
package aws.sdk.kotlin.services.kendra.model

class StopDataSourceSyncJobResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): StopDataSourceSyncJobResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): StopDataSourceSyncJobResponse = StopDataSourceSyncJobResponse(this)
    }
}
