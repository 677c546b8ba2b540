/*
 * Describes a condition on a document attribute: the attribute key to test, a ConditionOperator,
 * and a DocumentAttributeValue to compare with. Each is nullable and fixed when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class DocumentAttributeCondition private constructor(builder: Builder) {
    val conditionDocumentAttributeKey: kotlin.String? = builder.conditionDocumentAttributeKey
    val conditionOnValue: DocumentAttributeValue? = builder.conditionOnValue
    /**
     * The property is named operator, which is a modifier keyword in Kotlin and is allowed as an
     * identifier here.
     */
    val operator: ConditionOperator? = builder.operator

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DocumentAttributeCondition = Builder().apply(block).build()
    }

    class Builder {
        var conditionDocumentAttributeKey: kotlin.String? = null
        var conditionOnValue: DocumentAttributeValue? = null
        var operator: ConditionOperator? = null

        @PublishedApi
        internal fun build(): DocumentAttributeCondition = DocumentAttributeCondition(this)
    }
}
