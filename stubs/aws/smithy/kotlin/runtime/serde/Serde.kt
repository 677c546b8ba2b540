// Stand-in for the serde part of the runtime this code was written against, which can't be had
// here: descriptors and the serializer/deserializer interfaces, with only the members the code calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

enum class SerialKind { String, List, Struct, Boolean, Integer, Timestamp, Long, Float, Blob }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait) {
    // Position in the object descriptor that registered it; -1 until registered.
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }

    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }
}

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit)
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Long)
    fun field(descriptor: SdkFieldDescriptor, value: Float)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean?)
    fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeValue: Serializer.(T) -> Unit)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

interface FieldIterator {
    // Index of the next key's descriptor, null at the end of the object; a key with no registered
    // descriptor gives a value no descriptor has.
    fun findNextFieldIndex(): Int?
    fun skipValue()
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun deserializeBoolean(): Boolean
}

interface ElementIterator {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
    fun deserializeNull()
    fun deserializeString(): String
}

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

// The same-named top-level forms that the files import: the block forms of the members above.
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) =
    beginStruct(descriptor).apply(block).endStruct()

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeValue: (Serializer, T) -> Unit) =
    field(descriptor, value) { v: T -> serializeValue(this, v) }

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) =
    deserializeStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

fun <T> asSdkSerializable(value: T, serializeValue: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeValue(serializer, value)
}

@JvmName("asSdkSerializableReceiver")
fun <T> T.asSdkSerializable(serializeValue: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeValue)
