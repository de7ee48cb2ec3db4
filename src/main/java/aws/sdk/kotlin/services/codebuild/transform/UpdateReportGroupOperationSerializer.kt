/*
 * Builds the HTTP request for updating a report group: a POST to "/" with a JSON body. serialize
 * sets the method and path, then delegates the body to serializeUpdateReportGroupOperationBody.
 * That function writes arn, exportConfig and tags. The nested export config and each tag are
 * written by their own document serializers.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Serializer for UpdateReportGroupOperation
 */ 
public class UpdateReportGroupOperationSerializer : HttpSerialize<UpdateReportGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateReportGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeUpdateReportGroupOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder in place and only adds this
        // JSON type when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateReportGroupOperationBody(context: ExecutionContext, input: UpdateReportGroupRequest): ByteArray {
        val serializer = JsonSerializer()
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
        val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exportConfig"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ARN_DESCRIPTOR)
            field(EXPORTCONFIG_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out rather than written as JSON null, so a request with only
            // arn set produces an object with just the "arn" key.
            input.arn?.let { field(ARN_DESCRIPTOR, it) }
            input.exportConfig?.let { field(EXPORTCONFIG_DESCRIPTOR, it, ::serializeReportExportConfigDocument) }
            // An empty tags list still writes "tags" as an empty array, unlike null, which omits
            // the key entirely.
            if (input.tags != null) {
                listField(TAGS_DESCRIPTOR) {
                    for(el in input.tags) {
                        // Each tag is wrapped so serializeTagDocument writes it as one array
                        // element, in list order.
                        serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                    }
                }
            }
        }
        return serializer.toByteArray()
    }
