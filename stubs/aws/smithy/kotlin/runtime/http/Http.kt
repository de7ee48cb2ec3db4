// Stand-in for the runtime's http package: only what the client's files call.
package aws.smithy.kotlin.runtime.http

/**
 * Only GET and POST exist here, while the runtime's HttpMethod also has PUT, DELETE, PATCH and
 * others.
 */
enum class HttpMethod { GET, POST }

sealed class HttpBody {
    object Empty : HttpBody()

    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray
    }
}

fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes()

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class Headers(entries: Map<String, List<String>>) {
    private val entries = entries.toSortedMap(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = entries[name]?.firstOrNull()
}
