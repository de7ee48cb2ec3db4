/*
 * Turns the HTTP response of a project deletion into either a result or a thrown error. A success
 * status gives an empty response object. Any other status goes to throwDeleteProjectError. That
 * function reads the whole body and parses the error code and message. It then throws either an
 * InvalidInputException built by its own deserializer or a generic CodeBuildException.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.DeleteProjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteProjectOperationDeserializer : HttpDeserialize<DeleteProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteProjectResponse {
        // This check runs before anything is built, so a failed call never returns a response. The
        // error helper returns Nothing, so control does not come back here.
        if (!response.status.isSuccess()) {
            throwDeleteProjectError(context, response)
        }

        // The response has no members, so the body is not read.
        val builder = DeleteProjectResponse.Builder()

        return builder.build()
    }
}

internal suspend fun throwDeleteProjectError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once in full. withPayload passes those same bytes on, so the error
    // deserializer below can read them again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the body cannot be parsed as an error, the parse failure is kept as the cause and the
    // metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // error deserialization failed, rethrow with metadata
        val baseErr = CodeBuildException( "Failed to parse response as 'awsJson1_1' error", ex)
        baseErr.setAseErrorMetadata(wrappedResponse, null)
        throw baseErr
    }

    when {
        // Only this exact code gets a typed exception. Any other code, including an unknown one,
        // falls to the generic branch, which uses the parsed message.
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
