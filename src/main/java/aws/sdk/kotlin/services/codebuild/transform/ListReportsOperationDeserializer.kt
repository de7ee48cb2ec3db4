/*
 * Converts a ListReports HTTP response into a ListReportsResponse or throws. A non-success status
 * routes to throwListReportsError, which maps the parsed error code to an exception. A success
 * body goes through deserializeListReportsOperationBody, which reads nextToken and the reports
 * list into the builder that deserialize then builds.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListReportsResponse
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

internal class ListReportsOperationDeserializer : HttpDeserialize<ListReportsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListReportsResponse {
        // throwListReportsError never returns, so the builder is created only for success
        // statuses.
        if (!response.status.isSuccess()) throwListReportsError(context, response)

        val builder = ListReportsResponse.Builder()
        // With no body, readAll yields null and the builder is built with no fields set.
        response.body.readAll()?.let { deserializeListReportsOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Reads the whole error body once and wraps the response with it, so that
 * InvalidInputExceptionDeserializer can read the same bytes again.
 */
internal suspend fun throwListReportsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only InvalidInputException gets a typed exception here. Every other code, or no code, falls
    // back to CodeBuildException with the parsed message, and metadata is attached below in both
    // cases.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListReportsOperationBody(builder: ListReportsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reports"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REPORTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list values are pulled from the outer deserializer at its current position.
                // Nulls inside the array are read but not added, so the list holds only strings.
                REPORTS_DESCRIPTOR.index -> builder.reports = deserializer.deserializeList(REPORTS_DESCRIPTOR) {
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
                // The end of the object leaves the loop, and keys not registered in OBJ_DESCRIPTOR
                // are skipped together with their values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
