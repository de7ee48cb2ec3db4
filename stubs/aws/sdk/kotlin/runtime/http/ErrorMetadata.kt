// Stand-in for the runtime's http package: what the error paths of the client's files call.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.sdk.kotlin.runtime.protocol.json.ErrorDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)

fun setAseErrorMetadata(exception: Throwable, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception is AwsServiceException) {
        exception.errorCode = errorDetails?.code
        exception.errorMessage = errorDetails?.message
        exception.requestId = response.headers["X-Amzn-RequestId"]
    }
}

// Records the metadata, then throws the exception it was called on.
@JvmName("setAseErrorMetadataAndThrow")
fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?): Nothing {
    setAseErrorMetadata(this, response, errorDetails)
    throw this
}

class AwsUserAgentMetadata(val serviceId: String, val version: String) {
    val userAgent: String
        get() = "$serviceId/$version"
}
