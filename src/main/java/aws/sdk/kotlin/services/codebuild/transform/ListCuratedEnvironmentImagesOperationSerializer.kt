/*
 * Builds the ListCuratedEnvironmentImages request as a POST to "/". The body is a JSON object with
 * no fields, produced by serializeListCuratedEnvironmentImagesOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListCuratedEnvironmentImagesOperationSerializer : HttpSerialize<ListCuratedEnvironmentImagesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCuratedEnvironmentImagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeListCuratedEnvironmentImagesOperationBody(context, input)
        // A body is set on every call even though the request carries no data, so the Content-Type
        // check below still applies.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // JSON 1.1 is applied only when the builder has no Content-Type yet.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListCuratedEnvironmentImagesOperationBody(context: ExecutionContext, input: ListCuratedEnvironmentImagesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The request has no members, so the body is an empty object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
    // serialize sends these bytes as the request body.
    return serializer.toByteArray()
}
