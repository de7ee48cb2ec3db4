/*
 * Builds the POST request for GetReportGroupTrend at path /, with a JSON body holding
 * numOfReports, reportGroupArn and trendField. The serializer class sets the method and path and
 * gets the body bytes from serializeGetReportGroupTrendOperationBody. It wraps those bytes in
 * ByteArrayContent and sets the JSON 1.1 content type if none is present.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendRequest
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

internal class GetReportGroupTrendOperationSerializer : HttpSerialize<GetReportGroupTrendRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetReportGroupTrendRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeGetReportGroupTrendOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetReportGroupTrendOperationBody(context: ExecutionContext, input: GetReportGroupTrendRequest): ByteArray {
    val serializer = JsonSerializer()
    // numOfReports is written as a JSON integer, the only field in this request that is not a
    // string.
    val NUMOFREPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numOfReports"))
    val REPORTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportGroupArn"))
    val TRENDFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trendField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMOFREPORTS_DESCRIPTOR)
        field(REPORTGROUPARN_DESCRIPTOR)
        field(TRENDFIELD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so unset properties are absent from
        // the body.
        input.numOfReports?.let { field(NUMOFREPORTS_DESCRIPTOR, it) }
        input.reportGroupArn?.let { field(REPORTGROUPARN_DESCRIPTOR, it) }
        // For trendField, its value string is written rather than the object itself.
        input.trendField?.let { field(TRENDFIELD_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
