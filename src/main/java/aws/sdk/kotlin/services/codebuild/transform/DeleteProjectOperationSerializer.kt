/*
 * Builds the HTTP request for a project deletion: a POST to the root path whose body is a JSON
 * object holding the project name. The class sets the method and path, gets the body bytes from
 * the private function below, and adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.DeleteProjectRequest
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

class DeleteProjectOperationSerializer : HttpSerialize<DeleteProjectRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteProjectRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is always set from the serialized bytes, even when no name is given.
        val payload = serializeDeleteProjectOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type already on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }

}

private fun serializeDeleteProjectOperationBody(context: ExecutionContext, input: DeleteProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built anew on each call, and the JSON key is "name".
    val NAME_DESCRIPTOR  = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out, so the body becomes an empty JSON object, {}. A name of "demo"
        // gives {"name":"demo"}.
        input.name?.let { field(NAME_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
