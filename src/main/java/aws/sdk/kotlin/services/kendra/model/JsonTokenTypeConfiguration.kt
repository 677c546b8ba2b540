/*
 * Holds two nullable field names, one for the group attribute and one for the user name attribute,
 * set in the Builder block that the companion invoke applies before calling build.
 */
package aws.sdk.kotlin.services.kendra.model

class JsonTokenTypeConfiguration private constructor(builder: Builder) {
    val groupAttributeField: kotlin.String? = builder.groupAttributeField
    val userNameAttributeField: kotlin.String? = builder.userNameAttributeField

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): JsonTokenTypeConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var groupAttributeField: kotlin.String? = null
        var userNameAttributeField: kotlin.String? = null

        @PublishedApi
        internal fun build(): JsonTokenTypeConfiguration = JsonTokenTypeConfiguration(this)
    }
}
