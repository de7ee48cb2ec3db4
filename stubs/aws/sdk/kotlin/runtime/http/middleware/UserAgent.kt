// Stand-in for the runtime's user-agent middleware: sets User-Agent from the operation's configurer.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class UserAgent(configure: (Config) -> Unit) {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }

    private val config = Config().also(configure)

    fun install(request: HttpRequestBuilder) {
        config.staticMetadata?.let { request.headers["User-Agent"] = it.userAgent }
    }
}
