// Stand-in for the runtime's JSON protocol: reads the code and message of an error response.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

class ErrorDetails(val code: String?, val message: String?)

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                check(parser.nextToken() == JsonToken.START_OBJECT) { "Error body is not a JSON object" }
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (parser.nextToken().isScalarValue) fields[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["__type"] ?: fields["code"]
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), fields["message"] ?: fields["Message"])
    }
}
