/*
 * Builds the HTTP request for the DescribeTestCases call as a POST to "/" whose body is a JSON
 * object. serialize creates the request builder and hands body encoding to
 * serializeDescribeTestCasesOperationBody. It then sets a JSON 1.1 content type if none is
 * present.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeTestCasesOperationSerializer : HttpSerialize<DescribeTestCasesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeTestCasesRequest) = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val payload = serializeDescribeTestCasesOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type that is already set and only adds the JSON 1.1 type
        // otherwise.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeDescribeTestCasesOperationBody(context: ExecutionContext, input: DescribeTestCasesRequest): ByteArray {
    val serializer = JsonSerializer()
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val reportArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportArn"))
    // The object descriptor groups the four field descriptors, so serializeStruct writes them as
    // keys of one JSON object.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(filterDescriptor)
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
        field(reportArnDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // Only non-null properties are written, so unset fields are left out of the JSON rather
        // than sent as null. For example, a request with only reportArn set becomes
        // {"reportArn":"..."}. filter is a nested object encoded by
        // serializeTestCaseFilterDocument.
        input.filter?.let { field(filterDescriptor, it, ::serializeTestCaseFilterDocument) }
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
        input.reportArn?.let { field(reportArnDescriptor, it) }
    }
    // The finished JSON bytes become the ByteArrayContent body in serialize.
    return serializer.toByteArray()
}
