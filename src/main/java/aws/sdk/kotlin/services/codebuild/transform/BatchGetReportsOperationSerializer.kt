/*
 * Builds the HTTP request for a batch report lookup. serialize sets a POST to the root path and
 * hands body encoding to serializeBatchGetReportsOperationBody. It then wraps the returned JSON
 * bytes as the request body. The body function writes a JSON object with one field, reportArns,
 * holding each input string in order. The body is set before the Content-Type check, because that
 * check reads the body.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BatchGetReportsRequest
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

internal class BatchGetReportsOperationSerializer : HttpSerialize<BatchGetReportsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchGetReportsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeBatchGetReportsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 media
            // type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeBatchGetReportsOperationBody(context: ExecutionContext, input: BatchGetReportsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the field name in JsonSerialName is the exact
    // key written to the JSON.
    val REPORTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reportArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPORTARNS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null reportArns leaves the field out, so the body is "{}". An empty list is still
        // written as "reportArns": []. For example, ["a","b"] becomes {"reportArns":["a","b"]}.
        if (input.reportArns != null) {
            listField(REPORTARNS_DESCRIPTOR) {
                for (el0 in input.reportArns) {
                    serializeString(el0)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
