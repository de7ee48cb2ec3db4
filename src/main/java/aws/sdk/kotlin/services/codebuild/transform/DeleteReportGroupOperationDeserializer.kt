/*
 * Turns the HTTP response of a report group deletion into either a result or a thrown error. A
 * success status gives an empty response, built without reading the body. Any other status goes to
 * the private throwDeleteReportGroupError. That function reads the body and parses the error's
 * code and message. It then attaches response metadata and throws either a typed exception or a
 * generic CodeBuildException.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteReportGroupOperationDeserializer : HttpDeserialize<DeleteReportGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteReportGroupResponse {
        // Any non-success status ends in an exception, because the helper returns Nothing.
        if (!response.status.isSuccess()) {
            throwDeleteReportGroupError(context, response)
        }

        // The response has no members to fill, so the builder is used as it is and the body stays
        // unread.
        val builder = DeleteReportGroupResponse.Builder()

        return builder.build()
    }

}

private suspend fun throwDeleteReportGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body. The wrapped response carries the bytes already read, so later
    // readers still see them.
    val wrappedResponse = response.withPayload(payload)
    // A body that fails to parse as an error yields a CodeBuildException with the parse failure as
    // its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // error deserialization failed, rethrow with metadata
        val baseErr = CodeBuildException( "Failed to parse response as 'awsJson1_1' error", ex)
        baseErr.setAseErrorMetadata(wrappedResponse, null)
        throw baseErr
    }

    when {
        // Matching is on the exact code string. Every other code falls to the generic exception,
        // which carries the server's message.
        errorDetails.code == "InvalidInputException" -> {
            val deserializer = InvalidInputExceptionDeserializer()
            val baseErr = deserializer.deserialize(context, wrappedResponse)
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
        else -> {
            val baseErr = CodeBuildException( errorDetails.message  )
            baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErr
        }
    }
}
