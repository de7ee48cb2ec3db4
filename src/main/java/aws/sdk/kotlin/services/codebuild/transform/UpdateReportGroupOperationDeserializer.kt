/*
 * Turns the HTTP response of the report group update call into either an UpdateReportGroupResponse
 * or a thrown CodeBuildException. deserialize checks the status first. On failure,
 * throwUpdateReportGroupError reads the whole body, parses the error code and message, and hands
 * known codes to their own exception deserializers. On success, any body is passed to
 * deserializeUpdateReportGroupOperationBody, which fills the builder's reportGroup from the JSON
 * object.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupResponse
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

public class UpdateReportGroupOperationDeserializer : HttpDeserialize<UpdateReportGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateReportGroupResponse {
        // throwUpdateReportGroupError returns Nothing, so code below this line only runs for
        // success statuses.
        if (!response.status.isSuccess()) throwUpdateReportGroupError(context, response)

        val builder = UpdateReportGroupResponse.Builder()

        // readAll can yield null; then the builder stays untouched and the built response has no
        // reportGroup.
        response.body.readAll()?.let { deserializeUpdateReportGroupOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwUpdateReportGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
        val payload = response.body.readAll()
        // readAll has consumed the body, so the error deserializers below read the same bytes
        // again through this wrapped response.
        val wrappedResponse = response.withPayload(payload)
        // If the error payload cannot be parsed, a generic CodeBuildException is thrown with the
        // parse failure as its cause and null error details in its metadata.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(response.headers, payload)
        } catch (ex: Exception) {
            val err = CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex)
            err.setAseErrorMetadata(wrappedResponse, null)
            throw err
        }

        // Only the two listed codes map to specific exceptions; any other code becomes a generic
        // CodeBuildException carrying just the parsed message.
        val ex = when (errorDetails.code) {
            "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
            else -> CodeBuildException(errorDetails.message)
        }

        // Metadata is attached after the exception is built, so specific and generic errors both
        // carry the response and parsed details.
        ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw ex
    }

internal fun deserializeUpdateReportGroupOperationBody(builder: UpdateReportGroupResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val REPORTGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("reportGroup"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(REPORTGROUP_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; keys
            // with no descriptor are skipped instead of failing the parse.
            loop@while(true) {
                when(findNextFieldIndex()) {
                    REPORTGROUP_DESCRIPTOR.index -> builder.reportGroup = deserializeReportGroupDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
