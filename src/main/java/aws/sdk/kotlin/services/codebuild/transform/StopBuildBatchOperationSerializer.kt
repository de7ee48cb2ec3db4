/*
 * Builds the HTTP request for the StopBuildBatch call. The serializer class sets the method to
 * POST with path "/", then takes its body from serializeStopBuildBatchOperationBody. That function
 * writes a JSON object whose only possible member is "id". A Content-Type of
 * application/x-amz-json-1.1 is then added unless the builder already carries one.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchRequest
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

class StopBuildBatchOperationSerializer : HttpSerialize<StopBuildBatchRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopBuildBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeStopBuildBatchOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeStopBuildBatchOperationBody(context: ExecutionContext, input: StopBuildBatchRequest): ByteArray {
    val serializer = JsonSerializer()
    // Both descriptors are rebuilt on each call; JsonSerialName gives the JSON key that the id
    // value is written under.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When id is null no member is written, so the body is an empty JSON object.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
