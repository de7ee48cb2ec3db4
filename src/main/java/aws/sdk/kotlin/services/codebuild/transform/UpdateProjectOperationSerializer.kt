/*
 * Builds the HTTP request for a CodeBuild UpdateProject call from an UpdateProjectRequest. The
 * serializer class sets up a POST to the root path and hands body creation to
 * serializeUpdateProjectOperationBody. That function writes the request's non-null members into a
 * single JSON object, and the class then adds a JSON 1.1 content type. Nested structures and list
 * elements are written by the serialize...Document functions it references. Each call builds its
 * own request builder and JsonSerializer, so nothing is shared between calls.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectRequest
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

/**
 * Implements HttpSerialize so the runtime can turn an UpdateProjectRequest into a request builder.
 * The class has no fields, so its result depends only on the input it is given.
 */
internal class UpdateProjectOperationSerializer : HttpSerialize<UpdateProjectRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root, and no input member is placed in the path or the query
        // string.
        builder.url {
            path = "/"
        }
        // All request data travels in the JSON body built below, so the body bytes are finished
        // before the builder is returned.
        val payload = serializeUpdateProjectOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type header that is already set and adds this value only
            // when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Returns the encoded JSON object as bytes. It declares one field descriptor per request member,
 * registers them all in an object descriptor, and then writes each member that is not null.
 */
internal fun serializeUpdateProjectOperationBody(context: ExecutionContext, input: UpdateProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key name. The kind decides how the
    // serializer writes the value, for example as a nested object, a number or an array. The
    // descriptors are rebuilt on every call.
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

    // Lists every field of the object, in the same alphabetical order as the writes below. A new
    // request member needs a descriptor here as well as a write in the block below.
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

    // A scalar or struct member is written only when it is non-null, so a null member leaves its
    // key out of the JSON instead of writing null. For example, if name is "p" and every other
    // member is null, the result is an object with only the name key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct members pass a function reference, which writes the nested object's own fields
        // under this key.
        input.artifacts?.let { field(ARTIFACTS_DESCRIPTOR, it, ::serializeProjectArtifactsDocument) }
        input.badgeEnabled?.let { field(BADGEENABLED_DESCRIPTOR, it) }
        input.buildBatchConfig?.let { field(BUILDBATCHCONFIG_DESCRIPTOR, it, ::serializeProjectBuildBatchConfigDocument) }
        input.cache?.let { field(CACHE_DESCRIPTOR, it, ::serializeProjectCacheDocument) }
        input.concurrentBuildLimit?.let { field(CONCURRENTBUILDLIMIT_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.encryptionKey?.let { field(ENCRYPTIONKEY_DESCRIPTOR, it) }
        input.environment?.let { field(ENVIRONMENT_DESCRIPTOR, it, ::serializeProjectEnvironmentDocument) }
        // A null list leaves its key out. A non-null list, even an empty one, writes the key with
        // an array. Elements keep their list order, and each one is wrapped by asSdkSerializable
        // so its shape function writes it as an object.
        if (input.fileSystemLocations != null) {
            listField(FILESYSTEMLOCATIONS_DESCRIPTOR) {
                for (el0 in input.fileSystemLocations) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectFileSystemLocationDocument))
                }
            }
        }
        input.logsConfig?.let { field(LOGSCONFIG_DESCRIPTOR, it, ::serializeLogsConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.queuedTimeoutInMinutes?.let { field(QUEUEDTIMEOUTINMINUTES_DESCRIPTOR, it) }
        if (input.secondaryArtifacts != null) {
            listField(SECONDARYARTIFACTS_DESCRIPTOR) {
                for (el0 in input.secondaryArtifacts) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectArtifactsDocument))
                }
            }
        }
        // Each source version element is written by serializeProjectSourceVersionDocument, not by
        // the source serializer used for secondarySources.
        if (input.secondarySourceVersions != null) {
            listField(SECONDARYSOURCEVERSIONS_DESCRIPTOR) {
                for (el0 in input.secondarySourceVersions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectSourceVersionDocument))
                }
            }
        }
        if (input.secondarySources != null) {
            listField(SECONDARYSOURCES_DESCRIPTOR) {
                for (el0 in input.secondarySources) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectSourceDocument))
                }
            }
        }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        // Uses the same serializeProjectSourceDocument function as the secondarySources elements,
        // so the primary source and each secondary source share one JSON layout.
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

    // Called after serializeStruct returns, when the object has been closed, so the bytes hold the
    // complete JSON object.
    return serializer.toByteArray()
}
