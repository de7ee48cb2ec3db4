/*
 * Turns the HTTP reply of the CodeBuild CreateProject call into a CreateProjectResponse, or throws
 * a CodeBuildException. CreateProjectOperationDeserializer.deserialize checks the status first. On
 * failure, control passes to throwCreateProjectError, which never returns, so body parsing runs
 * only for success codes. On success, the whole body is read once and handed to
 * deserializeCreateProjectOperationBody, which fills the shared builder in place before
 * deserialize builds the result.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateProjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateProjectOperationDeserializer : HttpDeserialize<CreateProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateProjectResponse {
        if (!response.status.isSuccess()) {
            throwCreateProjectError(context, response)
        }

        val builder = CreateProjectResponse.Builder()

        // A null body skips parsing, so build() yields a response with project unset; a body
        // without a project key gives the same result.
        response.body.readAll()?.let { deserializeCreateProjectOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreateProjectError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body stream, so the error-specific deserializers below receive a
    // response paired with the bytes already read.
    val wrappedResponse = response.withPayload(payload)
    // If the error code and message cannot be read from the headers or payload, a generic
    // CodeBuildException is thrown with the parse failure as its cause, carrying response metadata
    // but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Known error codes map to their specific exception types; any other code falls back to a base
    // CodeBuildException that holds only the service's message.
    val e: CodeBuildException = when (errorDetails.code) {
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateProjectOperationBody(builder: CreateProjectResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("project"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched against OBJ_DESCRIPTOR: for {"project":{...},"x":1} the project
            // struct is parsed, x is skipped by skipValue, and the null returned at the end of the
            // object leaves the loop.
            when (findNextFieldIndex()) {
                PROJECT_DESCRIPTOR.index -> builder.project = deserializeProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
