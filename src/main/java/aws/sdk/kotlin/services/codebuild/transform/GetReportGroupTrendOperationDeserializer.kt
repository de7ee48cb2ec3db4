/*
 * Turns the HTTP response of GetReportGroupTrend into a GetReportGroupTrendResponse or throws a
 * CodeBuildException. A successful response is read in full and handed to
 * deserializeGetReportGroupTrendOperationBody. That function fills rawData from a list of
 * ReportWithRawData objects and stats from a nested object. A failed response goes to
 * throwGetReportGroupTrendError, which parses the error code, builds a typed exception for the
 * codes it knows and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendResponse
import aws.sdk.kotlin.services.codebuild.model.ReportWithRawData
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

internal class GetReportGroupTrendOperationDeserializer : HttpDeserialize<GetReportGroupTrendResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetReportGroupTrendResponse {
        // The status is checked before the body is touched. The error function returns Nothing, so
        // on failure control never reaches the builder.
        if (!response.status.isSuccess()) throwGetReportGroupTrendError(context, response)

        val builder = GetReportGroupTrendResponse.Builder()
        // A null payload skips parsing, which leaves rawData and stats unset in the built
        // response.
        response.body.readAll()?.let { deserializeGetReportGroupTrendOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetReportGroupTrendError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Wrapping keeps the payload already read available to the typed exception deserializers,
    // which read the body again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic CodeBuildException whose cause is the parse
        // error. Its metadata is set with null error details.
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Two codes map to typed exceptions here, InvalidInputException and ResourceNotFoundException.
    // Any other code yields a CodeBuildException with the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so typed and generic errors carry the
    // same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetReportGroupTrendOperationBody(builder: GetReportGroupTrendResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RAWDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rawData"))
    val STATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stats"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RAWDATA_DESCRIPTOR)
        field(STATS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null elements in rawData are consumed and dropped, and an empty array gives an
                // empty list.
                RAWDATA_DESCRIPTOR.index -> builder.rawData = deserializer.deserializeList(RAWDATA_DESCRIPTOR) {
                    val col0 = mutableListOf<ReportWithRawData>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeReportWithRawDataDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // stats is a single nested object, read by
                // deserializeReportGroupTrendStatsDocument from the same deserializer.
                STATS_DESCRIPTOR.index -> builder.stats = deserializeReportGroupTrendStatsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
