/*
 * Turns the HTTP response of the stop-build-batch call into a StopBuildBatchResponse or a thrown
 * exception. On a failure status, throwStopBuildBatchError parses the error and throws a typed
 * exception with metadata attached. Otherwise the body is read once and passed to
 * deserializeStopBuildBatchOperationBody, which fills buildBatch before the builder is built.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchResponse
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

class StopBuildBatchOperationDeserializer : HttpDeserialize<StopBuildBatchResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopBuildBatchResponse {
        // The error path returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwStopBuildBatchError(context, response)

        val builder = StopBuildBatchResponse.Builder()

        // When readAll gives null, nothing is parsed and the response is built with buildBatch
        // unset.
        response.body.readAll()?.let { deserializeStopBuildBatchOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwStopBuildBatchError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The exception deserializers and the metadata get a response carrying the bytes read here,
    // not the original body.
    val wrappedResponse = response.withPayload(payload)

    // A body that cannot be parsed as an error still ends in a CodeBuildException, with the parse
    // failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (cause: Exception) {
        val ex = CodeBuildException("Failed to parse response as 'awsJson1_1' error", cause)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    // Known codes map to their own exception types; any other code, including null, falls through
    // to a generic CodeBuildException.
    when (errorDetails.code) {
        "InvalidInputException" -> {
            val ex = InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }

    val ex = CodeBuildException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStopBuildBatchOperationBody(builder: StopBuildBatchResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUILDBATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("buildBatch"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUILDBATCH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null at the end of the object, and unknown keys are skipped, so
        // extra fields in the response don't fail the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILDBATCH_DESCRIPTOR.index -> builder.buildBatch = deserializeBuildBatchDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
