package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class CreateReportGroupOperationSerializer : HttpSerialize<CreateReportGroupRequest> {
    
    override suspend fun serialize(context: ExecutionContext, input: CreateReportGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        // The request body bytes come from serializeCreateReportGroupOperationBody.
        val payload = serializeCreateReportGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
