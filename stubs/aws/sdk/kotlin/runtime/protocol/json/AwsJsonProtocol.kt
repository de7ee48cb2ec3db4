// Stand-in for the runtime's JSON protocol: names the target operation and the body's media type.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class AwsJsonProtocol(configure: (Config) -> Unit) {
    class Config {
        var serviceShapeName: String = ""
        var version: String = ""
    }

    private val config = Config().also(configure)

    fun install(request: HttpRequestBuilder, operationName: String) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.$operationName"
        request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
    }
}
