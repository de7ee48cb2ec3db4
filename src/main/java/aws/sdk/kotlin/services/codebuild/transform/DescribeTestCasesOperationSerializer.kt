package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.url

internal class DescribeTestCasesOperationSerializer : HttpSerialize<DescribeTestCasesRequest> {
    /**
     * Every request is a POST to the root path. The JSON body carries the input.
     */
    override suspend fun serialize(context: ExecutionContext, input: DescribeTestCasesRequest) = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val payload = serializeDescribeTestCasesOperationBody(context, input)
        body = ByteArrayContent(payload)
        // Content-Type is only added for a non-empty body. setMissing keeps any value already set.
        if (body !is HttpBody.Empty) {
            // This is the JSON 1.1 media type that matches the awsJson1_1 protocol.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
