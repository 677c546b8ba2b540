/*
 * Wraps the list of space field mappings, each pairing a ConfluenceSpaceFieldName with an index
 * field; the list is null unless it is set in the invoke block.
 */
package aws.sdk.kotlin.services.kendra.model

class ConfluenceSpaceConfiguration private constructor(builder: Builder) {
    val spaceFieldMappings: List<ConfluenceSpaceToIndexFieldMapping>? = builder.spaceFieldMappings

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConfluenceSpaceConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var spaceFieldMappings: List<ConfluenceSpaceToIndexFieldMapping>? = null

        @PublishedApi
        internal fun build(): ConfluenceSpaceConfiguration = ConfluenceSpaceConfiguration(this)
    }
}
