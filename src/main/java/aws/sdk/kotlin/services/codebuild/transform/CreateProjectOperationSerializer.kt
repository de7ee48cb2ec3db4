/*
 * Builds the HTTP request for the CodeBuild CreateProject call from a CreateProjectRequest.
 * CreateProjectOperationSerializer.serialize fixes the method and path, then calls
 * serializeCreateProjectOperationBody to turn the request into a JSON byte array that becomes the
 * request body. Each request member has a field descriptor naming its JSON key and value kind, and
 * the descriptors are gathered into one object descriptor that the JSON serializer writes against.
 * Nested structures and list elements are handed to per-shape functions such as
 * serializeProjectSourceDocument.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CreateProjectRequest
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

internal class CreateProjectOperationSerializer : HttpSerialize<CreateProjectRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root, whatever the input holds.
        builder.url {
            path = "/"
        }
        val payload = serializeCreateProjectOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and otherwise adds the JSON 1.1
        // media type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateProjectOperationBody(context: ExecutionContext, input: CreateProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are created on every call; each pairs a JSON key with the value kind (struct,
    // list, string, integer or boolean) the serializer must write.
    val ARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("artifacts"))
    val BADGEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("badgeEnabled"))
    val BUILDBATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("buildBatchConfig"))
    val CACHE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cache"))
    val CONCURRENTBUILDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("concurrentBuildLimit"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKey"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))
    val FILESYSTEMLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fileSystemLocations"))
    val LOGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logsConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUEUEDTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queuedTimeoutInMinutes"))
    val SECONDARYARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secondaryArtifacts"))
    val SECONDARYSOURCEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secondarySourceVersions"))
    val SECONDARYSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secondarySources"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRole"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMinutes"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    // Registers the 21 request members that the body can contain.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARTIFACTS_DESCRIPTOR)
        field(BADGEENABLED_DESCRIPTOR)
        field(BUILDBATCHCONFIG_DESCRIPTOR)
        field(CACHE_DESCRIPTOR)
        field(CONCURRENTBUILDLIMIT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENCRYPTIONKEY_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(FILESYSTEMLOCATIONS_DESCRIPTOR)
        field(LOGSCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUEUEDTIMEOUTINMINUTES_DESCRIPTOR)
        field(SECONDARYARTIFACTS_DESCRIPTOR)
        field(SECONDARYSOURCEVERSIONS_DESCRIPTOR)
        field(SECONDARYSOURCES_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMEOUTINMINUTES_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    // Only non-null members are written, in the order of the statements below; for example, a
    // request with just name = "demo" and timeoutInMinutes = 60 yields
    // {"name":"demo","timeoutInMinutes":60}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct members pass a function reference that writes the nested object's own fields
        // under this key.
        input.artifacts?.let { field(ARTIFACTS_DESCRIPTOR, it, ::serializeProjectArtifactsDocument) }
        input.badgeEnabled?.let { field(BADGEENABLED_DESCRIPTOR, it) }
        input.buildBatchConfig?.let { field(BUILDBATCHCONFIG_DESCRIPTOR, it, ::serializeProjectBuildBatchConfigDocument) }
        input.cache?.let { field(CACHE_DESCRIPTOR, it, ::serializeProjectCacheDocument) }
        input.concurrentBuildLimit?.let { field(CONCURRENTBUILDLIMIT_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.encryptionKey?.let { field(ENCRYPTIONKEY_DESCRIPTOR, it) }
        input.environment?.let { field(ENVIRONMENT_DESCRIPTOR, it, ::serializeProjectEnvironmentDocument) }
        // A null list omits the key entirely, while an empty list still writes the key with an
        // empty array.
        if (input.fileSystemLocations != null) {
            listField(FILESYSTEMLOCATIONS_DESCRIPTOR) {
                for (el0 in input.fileSystemLocations) {
                    // Each element is wrapped with asSdkSerializable so the list writes it through
                    // the same per-shape function used for single structs.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectFileSystemLocationDocument))
                }
            }
        }
        input.logsConfig?.let { field(LOGSCONFIG_DESCRIPTOR, it, ::serializeLogsConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.queuedTimeoutInMinutes?.let { field(QUEUEDTIMEOUTINMINUTES_DESCRIPTOR, it) }
        // Secondary artifacts share serializeProjectArtifactsDocument with the artifacts member,
        // so the list elements and the single member use one JSON layout.
        if (input.secondaryArtifacts != null) {
            listField(SECONDARYARTIFACTS_DESCRIPTOR) {
                for (el0 in input.secondaryArtifacts) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectArtifactsDocument))
                }
            }
        }
        // These elements are source-version structs rather than plain strings, so each goes
        // through serializeProjectSourceVersionDocument.
        if (input.secondarySourceVersions != null) {
            listField(SECONDARYSOURCEVERSIONS_DESCRIPTOR) {
                for (el0 in input.secondarySourceVersions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectSourceVersionDocument))
                }
            }
        }
        // Secondary sources share serializeProjectSourceDocument with the source member below, so
        // both produce the same JSON shape.
        if (input.secondarySources != null) {
            listField(SECONDARYSOURCES_DESCRIPTOR) {
                for (el0 in input.secondarySources) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectSourceDocument))
                }
            }
        }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeProjectSourceDocument) }
        input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.timeoutInMinutes?.let { field(TIMEOUTINMINUTES_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // serializeStruct has closed the object by this point, so the bytes hold one complete JSON
    // object.
    return serializer.toByteArray()
}
