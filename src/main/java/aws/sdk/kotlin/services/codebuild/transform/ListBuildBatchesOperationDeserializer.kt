/*
 * Maps the HTTP response of the ListBuildBatches call to a ListBuildBatchesResponse, or throws a
 * CodeBuildException. deserialize checks the status first. Any failure goes to
 * throwListBuildBatchesError, whose Nothing return type means every path there ends in a throw. A
 * successful body is read in full and parsed by deserializeListBuildBatchesOperationBody into the
 * builder that deserialize owns and finally builds. Only the ids list and nextToken are read from
 * the body.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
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

internal class ListBuildBatchesOperationDeserializer : HttpDeserialize<ListBuildBatchesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListBuildBatchesResponse {
        // A non-success status never falls through, because the called function always throws.
        if (!response.status.isSuccess()) throwListBuildBatchesError(context, response)

        val builder = ListBuildBatchesResponse.Builder()
        // A null body leaves the builder empty instead of failing.
        response.body.readAll()?.let { deserializeListBuildBatchesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListBuildBatchesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The payload is read a single time; wrappedResponse hands those bytes to the specific
    // exception deserializer and to the metadata call.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that isn't parseable as an error still produces a CodeBuildException, with the
        // parse failure as its cause and no error details in its metadata.
        throw CodeBuildException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // InvalidInputException is the only code with its own type here; for example, a
    // ResourceNotFoundException code takes the else branch and becomes a plain CodeBuildException.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListBuildBatchesOperationBody(builder: ListBuildBatchesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // The loop reads keys in arrival order until findNextFieldIndex returns null, and it skips the
    // value of any unrecognised key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDS_DESCRIPTOR.index -> builder.ids = deserializer.deserializeList(IDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        // Null entries are discarded, so an ids array of [null] yields an empty
                        // list, not a list holding null.
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
