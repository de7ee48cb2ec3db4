/*
 * Turns the HTTP response of the CodeBuild CreateWebhook call into a CreateWebhookResponse, or
 * into a thrown exception. On a success status the deserializer reads the whole body and passes it
 * to deserializeCreateWebhookOperationBody, which fills the builder's webhook field. On any other
 * status, throwCreateWebhookError reads the body, parses the error code and picks a matching
 * exception deserializer. The body is read only once, so the error path hands the per-error
 * deserializers a response wrapped with that payload.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateWebhookResponse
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

internal class CreateWebhookOperationDeserializer : HttpDeserialize<CreateWebhookResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateWebhookResponse {
        // throwCreateWebhookError returns Nothing, so for a non-success status such as 400 or 500
        // control never reaches the builder.
        if (!response.status.isSuccess()) throwCreateWebhookError(context, response)

        val builder = CreateWebhookResponse.Builder()

        // If readAll yields null, no fields are set and the built response has no webhook.
        response.body.readAll()?.let { deserializeCreateWebhookOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreateWebhookError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so the error deserializers below must read from this
    // wrapped response rather than from the original.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (e: Exception) {
        // An error body that cannot be parsed becomes a generic CodeBuildException, and its
        // metadata is set with no error details.
        val ex = CodeBuildException("Failed to parse response as 'awsJson1_1' error", e)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }
    // Any code not listed falls back to a generic CodeBuildException that carries the parsed
    // message.
    val ex = when (errorDetails.code) {
        "OAuthProviderException" -> OAuthProviderExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateWebhookOperationBody(builder: CreateWebhookResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WEBHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("webhook"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBHOOK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields other than webhook are skipped, so extra keys in the JSON do not fail parsing; a
        // null index means the object has ended.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                WEBHOOK_DESCRIPTOR.index -> builder.webhook = deserializeWebhookDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
