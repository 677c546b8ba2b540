// Stand-in for the JSON part of the runtime this code was written against, which can't be had
// here. Writing and reading hand on to jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String get() = (trait as JsonSerialName).name

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        beginStruct(descriptor).block()
        endStruct()
    }

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Float) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean?) {
        generator.writeFieldName(descriptor.serialName)
        if (value == null) generator.writeNull() else generator.writeBoolean(value)
    }

    /**
     * The format argument is ignored in this stub, so every Instant is written as an epoch-seconds
     * number. The runtime's JSON serializer writes in the given format, as a string for formats
     * other than epoch seconds.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeNumber(value.toEpochSecondsString())
    }

    override fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeValue: Serializer.(T) -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        serializeValue(value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
}

/**
 * Reads one JSON document with a single cursor: nested readers continue where the outer one stands.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    // Set when hasNextElement has stepped onto an element's first token without consuming it.
    private var pending = false

    private fun advance(): JsonToken? {
        if (pending) {
            pending = false
            return parser.currentToken()
        }
        return parser.nextToken()
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        val token = advance()
        return Fields(descriptor, token == JsonToken.START_OBJECT)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        val token = advance()
        return Elements(token == JsonToken.START_ARRAY)
    }

    private fun text(): String = advance().let { parser.text }

    private inner class Fields(private val descriptor: SdkObjectDescriptor, private var open: Boolean) : FieldIterator {
        override fun findNextFieldIndex(): Int? {
            if (!open) return null
            val token = advance()
            if (token != JsonToken.FIELD_NAME) {
                open = false
                return null
            }
            val name = parser.currentName()
            return descriptor.fields.firstOrNull { (it.trait as? JsonSerialName)?.name == name }?.index ?: UNKNOWN_FIELD
        }

        override fun skipValue() {
            advance()
            parser.skipChildren()
        }

        override fun deserializeString(): String = text()
        override fun deserializeInt(): Int = text().toInt()
        override fun deserializeLong(): Long = text().toLong()
        override fun deserializeBoolean(): Boolean = text().toBoolean()
    }

    private inner class Elements(private var open: Boolean) : ElementIterator {
        override fun hasNextElement(): Boolean {
            if (!open) return false
            if (advance() == JsonToken.END_ARRAY) {
                open = false
                return false
            }
            pending = true
            return true
        }

        override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

        override fun deserializeNull() {
            advance()
        }

        override fun deserializeString(): String = text()
    }

    private companion object {
        const val UNKNOWN_FIELD = -2
    }
}
