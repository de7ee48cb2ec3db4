/*
 * Builds the HTTP request for the CodeBuild CreateWebhook call, a POST to the root path whose body
 * is the request encoded as JSON. serialize creates the request and delegates the body to
 * serializeCreateWebhookOperationBody. That function writes each non-null field and converts every
 * webhook filter through serializeWebhookFilterDocument.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CreateWebhookRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateWebhookOperationSerializer : HttpSerialize<CreateWebhookRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateWebhookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val serializedInput = serializeCreateWebhookOperationBody(context, input)
        builder.body = ByteArrayContent(serializedInput)
        // setMissing adds the JSON 1.1 content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateWebhookOperationBody(context: ExecutionContext, input: CreateWebhookRequest): ByteArray {
    val serializer = JsonSerializer()
    val BRANCHFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("branchFilter"))
    val BUILDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("buildType"))
    val FILTERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filterGroups"))
    val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHFILTER_DESCRIPTOR)
        field(BUILDTYPE_DESCRIPTOR)
        field(FILTERGROUPS_DESCRIPTOR)
        field(PROJECTNAME_DESCRIPTOR)
    }

    // Null properties are left out rather than written as JSON null, and the keys appear in the
    // order of the calls below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.branchFilter?.let { field(BRANCHFILTER_DESCRIPTOR, it) }
        // buildType is written as the string held in its value property, not as the object itself.
        input.buildType?.let { field(BUILDTYPE_DESCRIPTOR, it.value) }
        // Only null skips the key, so an empty list is still written as filterGroups: []. For
        // filterGroups [[a, b], [c]], the output is [[{a}, {b}], [{c}]], with each filter becoming
        // a JSON object.
        if (input.filterGroups != null) {
            listField(FILTERGROUPS_DESCRIPTOR) {
                for (el0 in input.filterGroups) {
                    // Each filter group is written as a JSON array of its own.
                    serializeList {
                        for (el1 in el0) {
                            serializeSdkSerializable(asSdkSerializable(el1, ::serializeWebhookFilterDocument))
                        }
                    }
                }
            }
        }
        input.projectName?.let { field(PROJECTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
