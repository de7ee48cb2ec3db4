/*
 * Turns a BatchDeleteBuildsRequest into an HTTP POST to the root path whose JSON body holds the
 * ids list. serialize builds the request shell, and serializeBatchDeleteBuildsOperationBody
 * produces the body bytes.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsRequest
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

internal class BatchDeleteBuildsOperationSerializer : HttpSerialize<BatchDeleteBuildsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchDeleteBuildsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeBatchDeleteBuildsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON content type only when no Content-Type header is already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeBatchDeleteBuildsOperationBody(context: ExecutionContext, input: BatchDeleteBuildsRequest): ByteArray {
    // Descriptors are rebuilt on every call and tie the Kotlin field to the JSON key "ids".
    val serializer = JsonSerializer()
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ids list leaves the field out, giving {} as the body, while an empty list writes
        // "ids": []. Each id is written as a JSON string in list order.
        if (input.ids != null) {
            listField(IDS_DESCRIPTOR) {
                for (el0 in input.ids) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
