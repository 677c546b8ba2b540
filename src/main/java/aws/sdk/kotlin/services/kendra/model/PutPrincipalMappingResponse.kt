/*
 * Has no properties: invoke runs the block on an empty Builder and returns an instance that
 * carries no data.
 */
package aws.sdk.kotlin.services.kendra.model

class PutPrincipalMappingResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): PutPrincipalMappingResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): PutPrincipalMappingResponse = PutPrincipalMappingResponse(this)
    }
}
