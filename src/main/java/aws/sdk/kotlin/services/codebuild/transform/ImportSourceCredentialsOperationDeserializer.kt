/*
 * Turns the HTTP response of an import-source-credentials call into either an
 * ImportSourceCredentialsResponse carrying an ARN or a thrown CodeBuildException. deserialize
 * checks the status first and sends any non-success response to throwImportSourceCredentialsError.
 * On success, the body is read and handed to a JSON field loop that fills the builder. The error
 * path reads the body once and wraps the response around those bytes, so the exception
 * deserializers can read them again.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsResponse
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

public class ImportSourceCredentialsOperationDeserializer : HttpDeserialize<ImportSourceCredentialsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ImportSourceCredentialsResponse {
        // throwImportSourceCredentialsError returns Nothing, so control only passes this line for
        // a success status.
        if (!response.status.isSuccess()) throwImportSourceCredentialsError(context, response)

        val builder = ImportSourceCredentialsResponse.Builder()

        // When readAll yields null, the body step is skipped and the response is built with arn
        // left unset.
        response.body.readAll()?.let { deserializeImportSourceCredentialsOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwImportSourceCredentialsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so the wrapped response re-exposes the same bytes to
    // the exception deserializers and to setAseErrorMetadata.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still surfaces as a CodeBuildException with the parse failure
        // as its cause, and null details because none were parsed.
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // The parsed code picks a modeled exception, so "InvalidInputException" goes to
    // InvalidInputExceptionDeserializer, while any unlisted code falls back to a plain
    // CodeBuildException with the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> CodeBuildException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen above before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeImportSourceCredentialsOperationBody(builder: ImportSourceCredentialsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next recognized key and null at the end of
            // the object, and unknown keys are skipped so extra response fields do not break
            // parsing.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Maps the JSON key "arn" to a string field read into builder.arn.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
