/*
 * Builds the HTTP request for a report group deletion: a POST to the root path with a JSON body
 * carrying the group's arn. The class sets the method and path and gets the bytes from
 * serializeDeleteReportGroupOperationBody. It adds the JSON 1.1 content type only if none is set.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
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

class DeleteReportGroupOperationSerializer : HttpSerialize<DeleteReportGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteReportGroupRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeDeleteReportGroupOperationBody(context, input)
        // The serialized bytes become the body whether or not an arn was given.
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // The header is only added when absent, so a Content-Type set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }

}

internal fun serializeDeleteReportGroupOperationBody(context: ExecutionContext, input: DeleteReportGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON key is "arn", and the descriptors are rebuilt on each call.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arn is skipped and {} is sent. An arn of "x" gives {"arn":"x"}.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    // The bytes returned are the whole JSON text, which the serializer class above places into the
    // request body.
    return serializer.toByteArray()
}
