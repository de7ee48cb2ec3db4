/*
 * Turns the HTTP response of the project-visibility update into either an
 * UpdateProjectVisibilityResponse or a thrown CodeBuildException. deserialize checks the status
 * first. A non-success status goes to throwUpdateProjectVisibilityError, which never returns. A
 * success status has its body parsed field by field into a builder by
 * deserializeUpdateProjectVisibilityOperationBody. The error path reads the body once and wraps
 * the bytes back into the response, so a typed exception deserializer can read them again.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ProjectVisibilityType
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityResponse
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

internal class UpdateProjectVisibilityOperationDeserializer : HttpDeserialize<UpdateProjectVisibilityResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateProjectVisibilityResponse {
        // throwUpdateProjectVisibilityError returns Nothing, so on an error status control never
        // reaches the body parsing below.
        if (!response.status.isSuccess()) throwUpdateProjectVisibilityError(context, response)

        val builder = UpdateProjectVisibilityResponse.Builder()
        // When readAll yields null the parse step is skipped, and build() returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeUpdateProjectVisibilityOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwUpdateProjectVisibilityError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body stream, so the typed deserializers and setAseErrorMetadata
    // below get this copy carrying the bytes instead of the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a JSON error ends here with null error details in the metadata, so
        // the exception has no error code; ErrorsTest expects this exact message and a null
        // errorCode.
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only two codes map to typed exceptions; any other code becomes a plain CodeBuildException
    // holding the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    // Code and request id are attached after the exception is built, so typed and plain exceptions
    // alike carry them.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateProjectVisibilityOperationBody(builder: UpdateProjectVisibilityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors must be added to OBJ_DESCRIPTOR before deserializeStruct, since
    // findNextFieldIndex matches JSON keys against that object's fields and returns the matching
    // descriptor's index.
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val PROJECTVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectVisibility"))
    val PUBLICPROJECTALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicProjectAlias"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECTARN_DESCRIPTOR)
        field(PROJECTVISIBILITY_DESCRIPTOR)
        field(PUBLICPROJECTALIAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: {"projectArn":"x","extra":1} sets projectArn and skips extra through
            // skipValue. The next call returns null and ends the loop, leaving projectVisibility
            // and publicProjectAlias unset.
            when (findNextFieldIndex()) {
                PROJECTARN_DESCRIPTOR.index -> builder.projectArn = deserializeString()
                PROJECTVISIBILITY_DESCRIPTOR.index -> builder.projectVisibility = ProjectVisibilityType.fromValue(deserializeString())
                PUBLICPROJECTALIAS_DESCRIPTOR.index -> builder.publicProjectAlias = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
