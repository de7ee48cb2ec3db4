/*
 * Turns a PutResourcePolicy HTTP response into either a PutResourcePolicyResponse or a thrown
 * exception, based on the status code. On success, the body is read and parsed as JSON:
 * resourceArn is taken and every other key is skipped. On failure, throwPutResourcePolicyError
 * reads the body and extracts an error code. It sends the two known codes to their own exception
 * deserializers and uses CodeBuildException for the rest. The error body is read once and wrapped
 * into a new response, so those deserializers and the metadata step can all use the same payload.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyResponse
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

internal class PutResourcePolicyOperationDeserializer : HttpDeserialize<PutResourcePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutResourcePolicyResponse {
        return if (!response.status.isSuccess()) {
            throwPutResourcePolicyError(context, response)
        } else {
            val builder = PutResourcePolicyResponse.Builder()
            val payload = response.body.readAll()
            // A null payload leaves the builder untouched, so build returns a response with
            // resourceArn unset.
            payload?.let { deserializePutResourcePolicyOperationBody(builder, it) }
            builder.build()
        }
    }
}

internal suspend fun throwPutResourcePolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, a generic CodeBuildException is thrown with the parse
    // failure as its cause. It still carries response metadata, but it has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Any code other than the two listed falls back to a plain CodeBuildException that carries the
    // server's message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutResourcePolicyOperationBody(builder: PutResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys not
        // in OBJ_DESCRIPTOR, such as an extra "foo", are skipped so they do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOURCEARN_DESCRIPTOR)
}
