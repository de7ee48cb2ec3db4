/*
 * Turns the HTTP response of ListProjects into a ListProjectsResponse, or throws a
 * CodeBuildException. deserialize routes any non-success status to throwListProjectsError, which
 * reads the body once, parses an error code, picks the exception type, attaches metadata and
 * throws. On success, deserialize reads the whole body and lets
 * deserializeListProjectsOperationBody set nextToken and the projects list on the builder.
 * deserialize then builds the result.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListProjectsResponse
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

internal class ListProjectsOperationDeserializer : HttpDeserialize<ListProjectsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListProjectsResponse {
        // throwListProjectsError returns Nothing, so a failed status ends here with an exception.
        if (!response.status.isSuccess()) throwListProjectsError(context, response)

        val builder = ListProjectsResponse.Builder()
        // A null body is not parsed, and the response is built with nothing set.
        response.body.readAll()?.let { deserializeListProjectsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListProjectsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Reading the body consumes it, so the same bytes are carried forward in wrappedResponse to
    // the exception deserializer and to setAseErrorMetadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error payload can't be parsed, a generic CodeBuildException wraps the cause and
        // records metadata without error details.
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // InvalidInputException gets its own type; every other code is reported as a
    // CodeBuildException with the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListProjectsOperationBody(builder: ListProjectsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PROJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("projects"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROJECTS_DESCRIPTOR)
    }

    // The loop reads keys in any order, stops when findNextFieldIndex returns null, and skips
    // values under unrecognised keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PROJECTS_DESCRIPTOR.index -> builder.projects = deserializer.deserializeList(PROJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        // Null entries in projects are consumed but not added, so ["p1", null,
                        // "p2"] becomes ["p1", "p2"].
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
