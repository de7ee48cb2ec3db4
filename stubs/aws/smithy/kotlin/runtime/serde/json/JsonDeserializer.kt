// Stand-in for the runtime's serde.json package: reads a JSON document through jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private class Token(val kind: JsonToken, val text: String)

    /**
     * Reads every token of the payload when the object is constructed, whereas the runtime's
     * JsonDeserializer pulls tokens from its own lexer only as calls ask for them.
     */
    private val tokens = buildList {
        JsonFactory().createParser(payload).use { parser ->
            while (true) add(Token(parser.nextToken() ?: break, parser.text))
        }
    }
    private var position = 0

    private fun peek(): JsonToken? = tokens.getOrNull(position)?.kind

    private fun next(vararg expected: JsonToken): Token {
        val token = tokens.getOrNull(position++) ?: error("Unexpected end of JSON")
        check(expected.isEmpty() || token.kind in expected) { "Expected ${expected.joinToString()} but found ${token.kind}" }
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        next(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        next(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        next(JsonToken.START_OBJECT)
        return this
    }

    override fun hasNextElement(): Boolean = endOf(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = endOf(JsonToken.END_OBJECT)

    private fun endOf(end: JsonToken): Boolean {
        if (peek() != end) return true
        position++
        return false
    }

    override fun key(): String = next(JsonToken.FIELD_NAME).text

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull() {
        next(JsonToken.VALUE_NULL)
    }

    override fun deserializeString(): String =
        next(JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT).text

    override fun deserializeInt(): Int = next(JsonToken.VALUE_NUMBER_INT).text.toInt()

    override fun deserializeLong(): Long = next(JsonToken.VALUE_NUMBER_INT).text.toLong()

    override fun deserializeDouble(): Double = next(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT).text.toDouble()

    override fun deserializeBoolean(): Boolean = next(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE).kind == JsonToken.VALUE_TRUE

    private fun skipValue() {
        var depth = 0
        do {
            when (next().kind) {
                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> depth++
                JsonToken.END_OBJECT, JsonToken.END_ARRAY -> depth--
                else -> {}
            }
        } while (depth > 0)
    }

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, Deserializer by this@JsonDeserializer, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {

        override fun findNextFieldIndex(): Int? {
            while (true) {
                val name = next(JsonToken.FIELD_NAME, JsonToken.END_OBJECT).takeIf { it.kind == JsonToken.FIELD_NAME }?.text ?: return null
                if (nextHasValue()) return descriptor.fields.find { it.serialName == name }?.index ?: UNKNOWN_FIELD
                deserializeNull()
            }
        }

        override fun skipValue() = this@JsonDeserializer.skipValue()
    }

    private companion object {
        const val UNKNOWN_FIELD = -1
    }
}
