/*
 * Deserializes the HTTP response of ListCuratedEnvironmentImages into a
 * ListCuratedEnvironmentImagesResponse, or throws a CodeBuildException. deserialize sends a
 * non-success status to throwListCuratedEnvironmentImagesError, which always throws. Otherwise it
 * reads the full body and passes it to deserializeListCuratedEnvironmentImagesOperationBody, which
 * fills the builder's platforms list. Each list element is parsed by
 * deserializeEnvironmentPlatformDocument, which reads through the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.EnvironmentPlatform
import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListCuratedEnvironmentImagesOperationDeserializer : HttpDeserialize<ListCuratedEnvironmentImagesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCuratedEnvironmentImagesResponse {
        // This function never returns normally, so a failure status never reaches the builder.
        if (!response.status.isSuccess()) throwListCuratedEnvironmentImagesError(context, response)

        val builder = ListCuratedEnvironmentImagesResponse.Builder()
        // If the body reads as null, nothing is parsed and the response is built without
        // platforms.
        response.body.readAll()?.let { deserializeListCuratedEnvironmentImagesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListCuratedEnvironmentImagesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The payload is read once and shared through wrappedResponse with the metadata calls below.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that fails to parse is rethrown as a CodeBuildException with the original
        // exception as its cause and null error details.
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // No modeled error belongs to this operation, so every code gives a plain CodeBuildException.
    val ex = CodeBuildException(errorDetails.message)
    // The parsed error details still go into the metadata even though no specific exception type
    // applies.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCuratedEnvironmentImagesOperationBody(builder: ListCuratedEnvironmentImagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PLATFORMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("platforms"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLATFORMS_DESCRIPTOR)
    }

    // Keys are read until findNextFieldIndex returns null; any key other than platforms is
    // skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PLATFORMS_DESCRIPTOR.index -> builder.platforms = deserializer.deserializeList(PLATFORMS_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentPlatform>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // Element parsing is delegated to
                            // deserializeEnvironmentPlatformDocument, which works on the same
                            // deserializer so the read position stays in step with the list.
                            deserializeEnvironmentPlatformDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        // Null platform entries are discarded, so [null] yields an empty list.
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
