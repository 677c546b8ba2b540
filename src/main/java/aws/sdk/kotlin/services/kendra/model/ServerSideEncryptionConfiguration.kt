/*
 * Holds one nullable kmsKeyId string, set on a Builder inside the invoke block. build copies it
 * across, and a value left unset stays null.
 */
package aws.sdk.kotlin.services.kendra.model

class ServerSideEncryptionConfiguration private constructor(builder: Builder) {
    val kmsKeyId: kotlin.String? = builder.kmsKeyId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ServerSideEncryptionConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var kmsKeyId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ServerSideEncryptionConfiguration = ServerSideEncryptionConfiguration(this)
    }
}
