/*
 * Turns the HTTP response of the DescribeCodeCoverages call into a DescribeCodeCoveragesResponse
 * or a thrown CodeBuildException. The deserializer class checks the status first. A non-success
 * response goes to throwDescribeCodeCoveragesError, which never returns. A success body is read in
 * full and parsed by deserializeDescribeCodeCoveragesOperationBody into the builder. The error
 * path parses the error code and message from the headers and payload, picks a typed exception for
 * a known code, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CodeCoverage
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesResponse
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

internal class DescribeCodeCoveragesOperationDeserializer : HttpDeserialize<DescribeCodeCoveragesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeCodeCoveragesResponse {
        // throwDescribeCodeCoveragesError returns Nothing, so the code below runs only for a
        // success status.
        if (!response.status.isSuccess()) throwDescribeCodeCoveragesError(context, response)

        val builder = DescribeCodeCoveragesResponse.Builder()
        // If readAll yields null, parsing is skipped and the response is built with every property
        // unset.
        response.body.readAll()?.let { deserializeDescribeCodeCoveragesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDescribeCodeCoveragesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the wrapped response carries that payload to
    // InvalidInputExceptionDeserializer, which reads the body again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only InvalidInputException maps to a typed exception here. Any other code becomes a plain
    // CodeBuildException carrying the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic errors carry
    // the same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeCodeCoveragesOperationBody(builder: DescribeCodeCoveragesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODECOVERAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("codeCoverages"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODECOVERAGES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null entries in codeCoverages are consumed and dropped, so the list holds only
                // parsed CodeCoverage items. An empty array gives an empty list.
                CODECOVERAGES_DESCRIPTOR.index -> builder.codeCoverages = deserializer.deserializeList(CODECOVERAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<CodeCoverage>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeCodeCoverageDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // nextToken is copied into the response unchanged.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
