// Stand-in for the runtime's http.request package: a request being built.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
    val headers = HeadersBuilder()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    var path: String = "/"
}

class HeadersBuilder {
    /**
     * Keeps one value per name, with names compared case-insensitively; the runtime's
     * HeadersBuilder can hold several values for a name.
     */
    val entries = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun set(name: String, value: String) {
        entries[name] = value
    }

    fun setMissing(name: String, value: String) {
        entries.putIfAbsent(name, value)
    }
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
