/*
 * Turns the HTTP response of an UpdateWebhook call into an UpdateWebhookResponse, or throws.
 * deserialize checks the status first. A failed status goes to throwUpdateWebhookError, which
 * reads the body, parses the error code and throws a matching exception with metadata attached. On
 * success, any body is handed to deserializeUpdateWebhookOperationBody, which fills the builder's
 * webhook from the top-level "webhook" field and skips every other key.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookResponse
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

class UpdateWebhookOperationDeserializer : HttpDeserialize<UpdateWebhookResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateWebhookResponse {
        // throwUpdateWebhookError returns Nothing, so on a failed status control never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwUpdateWebhookError(context, response)

        val builder = UpdateWebhookResponse.Builder()
        // If readAll yields null, the body step is skipped and the response is built with webhook
        // left unset.
        response.body.readAll()?.let { payload ->
            deserializeUpdateWebhookOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwUpdateWebhookError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream has already been consumed here, so a response carrying the read bytes is
    // what the error deserializers and the metadata receive.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed at all, the parse failure is kept as the cause and
        // metadata is attached without error details.
        val e = CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Unknown error codes fall back to the generic service exception
    val e = when(errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OAuthProviderException" -> OAuthProviderExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata from both the raw response and the parsed details is attached on every branch,
    // including the generic fallback.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateWebhookOperationBody(builder: UpdateWebhookResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The index this descriptor gets inside OBJ_DESCRIPTOR is what findNextFieldIndex returns when
    // it reaches the "webhook" key.
    val WEBHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("webhook"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBHOOK_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object; unknown
        // keys are passed over with skipValue, so extra fields in the reply do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                WEBHOOK_DESCRIPTOR.index -> {
                    // The same deserializer is passed on, so the nested document is read from the
                    // current position in the stream.
                    builder.webhook = deserializeWebhookDocument(deserializer)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
