/*
 * Describes one document as an immutable value: id, title, content as a ByteArray blob or an
 * S3Path, a ContentType, attributes and two access-control lists. All are nullable and set once
 * through the builder.
 */
package aws.sdk.kotlin.services.kendra.model

class Document private constructor(builder: Builder) {
    val accessControlList: List<Principal>? = builder.accessControlList
    val attributes: List<DocumentAttribute>? = builder.attributes
    /**
     * Stored as the same ByteArray the builder held; no copy is made here.
     */
    val blob: ByteArray? = builder.blob
    val contentType: ContentType? = builder.contentType
    val hierarchicalAccessControlList: List<HierarchicalPrincipal>? = builder.hierarchicalAccessControlList
    val id: kotlin.String? = builder.id
    val s3Path: S3Path? = builder.s3Path
    val title: kotlin.String? = builder.title

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Document = Builder().apply(block).build()
    }

    class Builder {
        var accessControlList: List<Principal>? = null
        var attributes: List<DocumentAttribute>? = null
        var blob: ByteArray? = null
        var contentType: ContentType? = null
        var hierarchicalAccessControlList: List<HierarchicalPrincipal>? = null
        var id: kotlin.String? = null
        var s3Path: S3Path? = null
        var title: kotlin.String? = null

        @PublishedApi
        internal fun build(): Document = Document(this)
    }
}
