/*
 * Builds the POST request for ListBuildBatches. serialize targets "/" and uses
 * serializeListBuildBatchesOperationBody to write the body. That body is a JSON object whose only
 * possible field is nextToken.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListBuildBatchesOperationSerializer : HttpSerialize<ListBuildBatchesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListBuildBatchesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeListBuildBatchesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The JSON 1.1 Content-Type is added only if no Content-Type was set earlier on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListBuildBatchesOperationBody(context: ExecutionContext, input: ListBuildBatchesRequest): ByteArray {
    val serializer = JsonSerializer()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // nextToken is written only when non-null. With no token, the body is an empty JSON
        // object, which is how the first page is requested.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // These bytes are wrapped as the request body by serialize.
    return serializer.toByteArray()
}
