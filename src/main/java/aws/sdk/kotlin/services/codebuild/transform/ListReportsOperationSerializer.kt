/*
 * Builds the ListReports request: a POST to the root path whose JSON body comes from
 * serializeListReportsOperationBody. That function writes filter, maxResults, nextToken and
 * sortOrder, each only when it is set, and hands the filter struct to
 * serializeReportFilterDocument. serialize then attaches the bytes with the awsJson 1.1
 * Content-Type.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ListReportsRequest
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

internal class ListReportsOperationSerializer : HttpSerialize<ListReportsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListReportsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeListReportsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds Content-Type only when the headers do not already have one.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListReportsOperationBody(context: ExecutionContext, input: ListReportsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // filter is nested, so serializeReportFilterDocument writes its members inside this object
        // on the same serializer.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeReportFilterDocument) }
        // maxResults is sent as a JSON number, and a null value leaves the key out instead of
        // sending a limit.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // sortOrder is an enum, so its wire string from value is written, not the Kotlin constant
        // name.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
