// Stand-in for the runtime's serde package: reading a document by field descriptor.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
        deserializeStruct(descriptor).block()

    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
        deserializeList(descriptor).block()

    fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    interface PrimitiveDeserializer {
        fun deserializeString(): String
        fun deserializeInt(): Int
        fun deserializeLong(): Long
        fun deserializeDouble(): Double
        fun deserializeBoolean(): Boolean
        fun deserializeNull()
    }

    interface FieldIterator : Deserializer, PrimitiveDeserializer {
        fun findNextFieldIndex(): Int?
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
    }

    interface EntryIterator : PrimitiveDeserializer {
        fun hasNextEntry(): Boolean
        fun key(): String
        fun nextHasValue(): Boolean
    }
}

// The files import this name; calls on a Deserializer or Serializer reach the member.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

// The files import this name; calls on a Deserializer or Serializer reach the member.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
