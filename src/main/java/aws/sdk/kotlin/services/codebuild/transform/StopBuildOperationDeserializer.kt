/*
 * Turns a StopBuild HTTP response into either a StopBuildResponse or a thrown exception.
 * deserialize checks the status first. On failure, throwStopBuildError reads the body, parses the
 * error code, maps known codes to their exception deserializers, attaches error metadata and
 * throws. On success, the body bytes go to deserializeStopBuildOperationBody, which fills the
 * builder's build field through deserializeBuildDocument and skips any other keys.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StopBuildResponse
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

class StopBuildOperationDeserializer : HttpDeserialize<StopBuildResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopBuildResponse {
        // throwStopBuildError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwStopBuildError(context, response)

        val builder = StopBuildResponse.Builder()

        // A null body leaves the builder untouched, so the response is built with no fields set.
        response.body.readAll()?.let { deserializeStopBuildOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwStopBuildError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; wrappedResponse carries the bytes for the exception deserializers.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // An error body that cannot be parsed becomes a generic CodeBuildException with the parse
    // failure as its cause. It still gets the response metadata, without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Only these two codes get typed exceptions. Any other code, including an unrecognised one,
    // yields a plain CodeBuildException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the same wrapped response the
    // deserializers read.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStopBuildOperationBody(builder: StopBuildResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUILD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("build"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUILD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. Keys
        // other than "build" are consumed by skipValue, so unexpected members do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILD_DESCRIPTOR.index -> builder.build = deserializeBuildDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
