// JSON reading and writing for the in-memory stand-in: plain Kotlin maps, lists, strings, numbers and booleans.
package standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

private val factory = JsonFactory()

internal fun parseJson(bytes: ByteArray): Any? = try {
    factory.createParser(bytes).use { p ->
        val value = readValue(p, p.nextToken() ?: throw ApiError("SerializationException", "empty JSON body"))
        if (p.nextToken() != null) throw ApiError("SerializationException", "trailing content after JSON value")
        value
    }
} catch (e: JsonProcessingException) {
    throw ApiError("SerializationException", "invalid JSON: ${e.originalMessage}")
}

private fun readValue(p: JsonParser, t: JsonToken): Any? = when (t) {
    JsonToken.START_OBJECT -> LinkedHashMap<String, Any?>().also { m ->
        while (p.nextToken() == JsonToken.FIELD_NAME) m[p.currentName()] = readValue(p, p.nextToken())
    }
    JsonToken.START_ARRAY -> ArrayList<Any?>().also { l ->
        var n = p.nextToken()
        while (n != JsonToken.END_ARRAY) { l += readValue(p, n); n = p.nextToken() }
    }
    JsonToken.VALUE_STRING -> p.text
    JsonToken.VALUE_NUMBER_INT -> if (p.numberType == JsonParser.NumberType.BIG_INTEGER) p.doubleValue else p.longValue
    JsonToken.VALUE_NUMBER_FLOAT -> p.doubleValue
    JsonToken.VALUE_TRUE -> true
    JsonToken.VALUE_FALSE -> false
    JsonToken.VALUE_NULL -> null
    else -> throw ApiError("SerializationException", "unexpected JSON token $t")
}

internal fun writeJson(value: Any?): ByteArray {
    val out = ByteArrayOutputStream()
    factory.createGenerator(out).use { writeValue(it, value) }
    return out.toByteArray()
}

private fun writeValue(g: JsonGenerator, v: Any?) {
    when (v) {
        null -> g.writeNull()
        is String -> g.writeString(v)
        is Boolean -> g.writeBoolean(v)
        is Int, is Long -> g.writeNumber((v as Number).toLong())
        is Number -> g.writeNumber(BigDecimal.valueOf(v.toDouble()).toPlainString())
        is Map<*, *> -> {
            g.writeStartObject()
            for ((k, x) in v) if (x != null) { g.writeFieldName(k.toString()); writeValue(g, x) }
            g.writeEndObject()
        }
        is Iterable<*> -> { g.writeStartArray(); v.forEach { writeValue(g, it) }; g.writeEndArray() }
        else -> g.writeString(v.toString())
    }
}
