/*
 * Builds the ListReportsForReportGroup request: a POST to the root path with a JSON body from
 * serializeListReportsForReportGroupOperationBody. Only non-null request fields become keys, and
 * the nested filter is written by serializeReportFilterDocument. serialize then wraps the bytes
 * and adds the awsJson 1.1 Content-Type.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListReportsForReportGroupOperationSerializer : HttpSerialize<ListReportsForReportGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListReportsForReportGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeListReportsForReportGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The media type is added only when no Content-Type is already present, because setMissing
        // does not replace an existing value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListReportsForReportGroupOperationBody(context: ExecutionContext, input: ListReportsForReportGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REPORTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportGroupArn"))
    // The descriptor registers all three keys, and the null checks below decide which of them
    // appear in the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REPORTGROUPARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // filter is a struct, so the referenced function writes its members as a nested JSON
        // object under the filter key on this same serializer.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeReportFilterDocument) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Key order in the body follows the order of these calls, not the order of registration in
        // OBJ_DESCRIPTOR.
        input.reportGroupArn?.let { field(REPORTGROUPARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
