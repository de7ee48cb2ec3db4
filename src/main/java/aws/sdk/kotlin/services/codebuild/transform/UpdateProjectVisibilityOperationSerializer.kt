/*
 * Builds the POST request for the project-visibility update. serialize fixes the method and the
 * root path, then serializeUpdateProjectVisibilityOperationBody writes the request fields as a
 * JSON object that becomes the body. The request writes resourceAccessRole, while the response
 * parser reads publicProjectAlias, so the two sides use different field sets.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityRequest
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

internal class UpdateProjectVisibilityOperationSerializer : HttpSerialize<UpdateProjectVisibilityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateProjectVisibilityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeUpdateProjectVisibilityOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already present in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateProjectVisibilityOperationBody(context: ExecutionContext, input: UpdateProjectVisibilityRequest): ByteArray {
    val serializer = JsonSerializer()
    val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectArn"))
    val PROJECTVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectVisibility"))
    val RESOURCEACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceAccessRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROJECTARN_DESCRIPTOR)
        field(PROJECTVISIBILITY_DESCRIPTOR)
        field(RESOURCEACCESSROLE_DESCRIPTOR)
    }
    // A null property writes no key at all rather than a JSON null; for example, an input holding
    // only projectArn = "x" serializes to {"projectArn":"x"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        // The enum is written as its value string.
        input.projectVisibility?.let { field(PROJECTVISIBILITY_DESCRIPTOR, it.value) }
        input.resourceAccessRole?.let { field(RESOURCEACCESSROLE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
