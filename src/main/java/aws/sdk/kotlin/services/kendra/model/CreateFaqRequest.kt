/*
 * Request to create a FAQ in an index from a file at an S3Path, with the file's format given as a
 * FaqFileFormat, plus role, language code, naming fields and a client token. Every field is
 * nullable and none is checked here.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateFaqRequest private constructor(builder: Builder) {
    val clientToken: kotlin.String? = builder.clientToken
    val description: kotlin.String? = builder.description
    /**
     * fileFormat stays null when the block does not set it; this type chooses no default.
     */
    val fileFormat: FaqFileFormat? = builder.fileFormat
    val indexId: kotlin.String? = builder.indexId
    val languageCode: kotlin.String? = builder.languageCode
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    val s3Path: S3Path? = builder.s3Path

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFaqRequest = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: kotlin.String? = null
        var description: kotlin.String? = null
        var fileFormat: FaqFileFormat? = null
        var indexId: kotlin.String? = null
        var languageCode: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var s3Path: S3Path? = null

        @PublishedApi
        internal fun build(): CreateFaqRequest = CreateFaqRequest(this)
    }
}
