/*
 * Builds the HTTP request for a CreateReportGroupRequest: a POST to path "/" whose body is a JSON
 * object. The serializer class sets the method and URL, then hands the request to the top-level
 * body function and wraps the returned bytes as the request body. The body function lists the four
 * JSON fields in an object descriptor and writes only the ones that are non-null. Export config
 * and tags are encoded by their own document serializers.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateReportGroupOperationSerializer : HttpSerialize<CreateReportGroupRequest> {
    
    override suspend fun serialize(context: ExecutionContext, input: CreateReportGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        val payload = serializeCreateReportGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds Content-Type only if the header is not already present, so it never
        // overwrites one.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

internal fun serializeCreateReportGroupOperationBody(context: ExecutionContext, input: CreateReportGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // The serial names are the exact JSON keys that get written, and the kinds tell the serializer
    // whether to emit a string, a nested object or an array.
    val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exportConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the object entirely rather than written as JSON null.
        input.exportConfig?.let { field(EXPORTCONFIG_DESCRIPTOR, it, ::serializeReportExportConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Only null is checked, so an empty tag list is still written as an empty JSON array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // The enum is written as its string value, not as its Kotlin name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
