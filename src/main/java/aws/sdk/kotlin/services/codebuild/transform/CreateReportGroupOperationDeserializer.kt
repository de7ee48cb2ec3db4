/*
 * Turns the HTTP reply of the CodeBuild CreateReportGroup call into a CreateReportGroupResponse,
 * or throws a CodeBuildException. A non-success status sends control to
 * throwCreateReportGroupError, which always throws. Otherwise the body bytes go to
 * deserializeCreateReportGroupOperationBody, which sets reportGroup on the builder that
 * deserialize then builds. The error path reads the body once, identifies the error code and picks
 * one of three specific exception types or the base type.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupResponse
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

internal class CreateReportGroupOperationDeserializer : HttpDeserialize<CreateReportGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateReportGroupResponse {
        if (!response.status.isSuccess()) {
            throwCreateReportGroupError(context, response)
        }

        val builder = CreateReportGroupResponse.Builder()

        // An absent body leaves reportGroup unset instead of failing.
        response.body.readAll()?.let { deserializeCreateReportGroupOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreateReportGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
    // readAll drains the body, so every later reader depends on wrappedResponse carrying these
    // same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try   {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // The three specific exception types are built by reading wrappedResponse again; an
    // unrecognised code yields a plain CodeBuildException with only the service message.
    val ex: CodeBuildException = when (errorDetails.code) { 
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse) 
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse) 
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse) 
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every exception thrown here carries
    // both the raw response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateReportGroupOperationBody(builder: CreateReportGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val REPORTGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("reportGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(REPORTGROUP_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only reportGroup is mapped; any other key is skipped rather than rejected, so extra
            // response members do not stop parsing.
            when (findNextFieldIndex()) {
                REPORTGROUP_DESCRIPTOR.index -> builder.reportGroup = deserializeReportGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
