/*
 * The request for batchDeleteDocument, holding the target index id, the ids of the documents to
 * delete and an optional sync job metric target. Every field is nullable and build validates
 * nothing, so a missing indexId is not caught when the object is built.
 */
package aws.sdk.kotlin.services.kendra.model

class BatchDeleteDocumentRequest private constructor(builder: Builder) {
    val dataSourceSyncJobMetricTarget: DataSourceSyncJobMetricTarget? = builder.dataSourceSyncJobMetricTarget
    /**
     * The list is stored as given, so duplicates and an empty list are passed on unchanged.
     */
    val documentIdList: List<kotlin.String>? = builder.documentIdList
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): BatchDeleteDocumentRequest = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceSyncJobMetricTarget: DataSourceSyncJobMetricTarget? = null
        var documentIdList: List<kotlin.String>? = null
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): BatchDeleteDocumentRequest = BatchDeleteDocumentRequest(this)
    }
}
