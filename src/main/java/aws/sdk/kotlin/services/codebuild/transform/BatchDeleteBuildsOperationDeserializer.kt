/*
 * Turns the BatchDeleteBuilds HTTP response into either a response object or a thrown exception.
 * deserialize checks the status first. On failure, throwBatchDeleteBuildsError reads the body,
 * classifies the error by its code and throws; otherwise deserializeBatchDeleteBuildsOperationBody
 * parses the body into a Builder. Both list fields stay null when the body or their keys are
 * absent.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.BuildNotDeleted
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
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

internal class BatchDeleteBuildsOperationDeserializer : HttpDeserialize<BatchDeleteBuildsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchDeleteBuildsResponse {
        // The error path returns Nothing, so the parsing below runs only for success status codes.
        if (!response.status.isSuccess()) throwBatchDeleteBuildsError(context, response)

        val builder = BatchDeleteBuildsResponse.Builder()
        // With no body, the builder is left empty and build returns a response whose fields are
        // all null.
        response.body.readAll()?.let { deserializeBatchDeleteBuildsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwBatchDeleteBuildsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Wraps the response with the bytes already read. readAll consumed the body stream, and the
    // specific exception deserializer must read it again.
    val wrappedResponse = response.withPayload(payload)
    // If the error document itself cannot be parsed, a generic CodeBuildException is thrown with
    // the parse failure as its cause, and its metadata is set with null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // InvalidInputException is decoded by its own deserializer from the wrapped response. Any
    // other code, known or not, becomes a plain CodeBuildException carrying the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is attached in both cases before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchDeleteBuildsOperationBody(builder: BatchDeleteBuildsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUILDSDELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("buildsDeleted"))
    val BUILDSNOTDELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("buildsNotDeleted"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUILDSDELETED_DESCRIPTOR)
        field(BUILDSNOTDELETED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reads a JSON array element by element. Null entries are consumed and dropped, so
                // ["a", null, "b"] yields [a, b], and an empty array yields an empty list rather
                // than null.
                BUILDSDELETED_DESCRIPTOR.index -> builder.buildsDeleted = deserializer.deserializeList(BUILDSDELETED_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // Same pattern, but each non-null element is decoded as a BuildNotDeleted by
                // deserializeBuildNotDeletedDocument on the shared deserializer.
                BUILDSNOTDELETED_DESCRIPTOR.index -> builder.buildsNotDeleted = deserializer.deserializeList(BUILDSNOTDELETED_DESCRIPTOR) {
                    val col0 = mutableListOf<BuildNotDeleted>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeBuildNotDeletedDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // End of the object. Unknown keys are skipped, so new response fields do not break
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
