/*
 * Turns the HTTP response of the DescribeTestCases call into a DescribeTestCasesResponse, or
 * throws an exception. On a success status, the whole body is read and walked as one JSON object,
 * filling a response builder field by field. On any other status, the body is read once and
 * reattached to the response. Its error code then picks a specific exception deserializer, or a
 * generic CodeBuildException if no code matches.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesResponse
import aws.sdk.kotlin.services.codebuild.model.TestCase
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeTestCasesOperationDeserializer : HttpDeserialize<DescribeTestCasesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTestCasesResponse {
        // throwDescribeTestCasesError returns Nothing, so the builder below is only reached for
        // success statuses.
        if (!response.status.isSuccess()) throwDescribeTestCasesError(context, response)

        val builder = DescribeTestCasesResponse.Builder()

        // If readAll yields null, no field is set and build runs on an empty builder.
        response.body.readAll()?.let { deserializeDescribeTestCasesOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwDescribeTestCasesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body, so the bytes are attached again here so that the per-error
    // deserializers below can read them.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, this generic exception is thrown at once, with the
        // parse failure as its cause and no error details.
        CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex)
            .setAseErrorMetadata(wrappedResponse, null)
            .also { throw it }
    }

    when {
        // Codes are matched exactly; any other code, including a null one, falls to the generic
        // exception carrying the parsed message.
        errorDetails.code == "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        errorDetails.code == "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> CodeBuildException(errorDetails.message)
    }
        .setAseErrorMetadata(wrappedResponse, errorDetails)
        .also { throw it }
}

internal fun deserializeDescribeTestCasesOperationBody(builder: DescribeTestCasesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors map the JSON keys "nextToken" and "testCases" to the indices that
    // findNextFieldIndex returns below.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TESTCASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("testCases"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TESTCASES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null; keys not described above are
        // skipped, so extra keys in the payload are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TESTCASES_DESCRIPTOR.index -> builder.testCases = deserializer.deserializeList(TESTCASES_DESCRIPTOR) {
                    val col0 = mutableListOf<TestCase>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so a list like [a, null, b]
                        // yields two test cases.
                        val el0 = if (nextHasValue()) {
                            deserializeTestCaseDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
