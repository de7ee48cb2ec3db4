/*
 * Decodes a BatchGetReports HTTP response. A non-success status is routed to
 * throwBatchGetReportsError, which always throws. A success body is parsed into the reports and
 * reportsNotFound lists of a BatchGetReportsResponse.Builder, and fields missing from the JSON
 * keep their null default.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.BatchGetReportsResponse
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.Report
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

internal class BatchGetReportsOperationDeserializer : HttpDeserialize<BatchGetReportsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchGetReportsResponse {
        // Checked before reading the body, so error bodies are never parsed as a normal response.
        if (!response.status.isSuccess()) throwBatchGetReportsError(context, response)

        val builder = BatchGetReportsResponse.Builder()
        // A missing body is not an error here; the response is returned with both lists null.
        response.body.readAll()?.let { deserializeBatchGetReportsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwBatchGetReportsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here and reused through wrappedResponse, because a consumed stream
    // cannot be read a second time by the exception deserializer.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // A malformed error document produces a CodeBuildException whose cause is the parsing failure,
    // with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only InvalidInputException maps to a dedicated type. Every other code, known or not, is
    // reported as a base CodeBuildException with the server's message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Walks the top-level object once. If a key appears twice, the later list overwrites the earlier
 * one in the builder.
 */
internal fun deserializeBatchGetReportsOperationBody(builder: BatchGetReportsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reports"))
    val REPORTSNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reportsNotFound"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPORTS_DESCRIPTOR)
        field(REPORTSNOTFOUND_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each non-null array element is decoded as a Report using the same deserializer,
                // so decoding continues from the current position. Null elements are consumed and
                // dropped.
                REPORTS_DESCRIPTOR.index -> builder.reports = deserializer.deserializeList(REPORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Report>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeReportDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // For example, ["arn1", null] gives a one-element list, and an empty array gives
                // an empty list, never null.
                REPORTSNOTFOUND_DESCRIPTOR.index -> builder.reportsNotFound = deserializer.deserializeList(REPORTSNOTFOUND_DESCRIPTOR) {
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
                // Reached when no keys remain; any other key is skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
