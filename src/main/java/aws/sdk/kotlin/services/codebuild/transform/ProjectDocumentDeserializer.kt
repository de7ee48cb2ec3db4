/*
 * Reads a Project object from a shared deserializer into Project.Builder. Each JSON key is matched
 * to a descriptor index. Scalar fields are read directly, timestamps are parsed from text as epoch
 * seconds, and enums go through fromValue. Nested objects are handed to their own document readers
 * on the same deserializer, and arrays are collected element by element with nulls dropped.
 * Unknown keys are skipped, keys absent from the input leave the property unset, and the builder
 * is built only after the object has been fully read.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.Project
import aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts
import aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation
import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion
import aws.sdk.kotlin.services.codebuild.model.ProjectVisibilityType
import aws.sdk.kotlin.services.codebuild.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The deserializer must be positioned at the start of a project object. On return it has consumed
 * that whole object, so a caller can keep reading the enclosing list or struct.
 */
internal fun deserializeProjectDocument(deserializer: Deserializer): Project {
    val builder = Project.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("artifacts"))
    val BADGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("badge"))
    val BUILDBATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("buildBatchConfig"))
    val CACHE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cache"))
    val CONCURRENTBUILDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("concurrentBuildLimit"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKey"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))
    val FILESYSTEMLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fileSystemLocations"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModified"))
    val LOGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logsConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectVisibility"))
    val PUBLICPROJECTALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicProjectAlias"))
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
    val WEBHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("webhook"))
    // findNextFieldIndex resolves a JSON key to the index of the descriptor registered here with
    // the same serial name. A key with no registered descriptor lands in the else branch and is
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ARTIFACTS_DESCRIPTOR)
        field(BADGE_DESCRIPTOR)
        field(BUILDBATCHCONFIG_DESCRIPTOR)
        field(CACHE_DESCRIPTOR)
        field(CONCURRENTBUILDLIMIT_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENCRYPTIONKEY_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(FILESYSTEMLOCATIONS_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
        field(LOGSCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTVISIBILITY_DESCRIPTOR)
        field(PUBLICPROJECTALIAS_DESCRIPTOR)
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
        field(WEBHOOK_DESCRIPTOR)
    }
    // Keys can arrive in any order and each branch consumes exactly one value, so the loop simply
    // dispatches on the next key until the object ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Plain string fields are copied exactly as read, with no format check.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Nested structs are read by their own document functions from this same
                // deserializer, which leaves the stream at the next key of the project object.
                ARTIFACTS_DESCRIPTOR.index -> builder.artifacts = deserializeProjectArtifactsDocument(deserializer)
                BADGE_DESCRIPTOR.index -> builder.badge = deserializeProjectBadgeDocument(deserializer)
                BUILDBATCHCONFIG_DESCRIPTOR.index -> builder.buildBatchConfig = deserializeProjectBuildBatchConfigDocument(deserializer)
                CACHE_DESCRIPTOR.index -> builder.cache = deserializeProjectCacheDocument(deserializer)
                // Integer fields are read as JSON numbers, and a missing key leaves the property
                // untouched in the builder.
                CONCURRENTBUILDLIMIT_DESCRIPTOR.index -> builder.concurrentBuildLimit = deserializeInt()
                // The timestamp is read as a string and parsed as seconds since the Unix epoch, so
                // a value of "60" becomes an instant one minute after the epoch.
                CREATED_DESCRIPTOR.index -> builder.created = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeString()
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeProjectEnvironmentDocument(deserializer)
                // Each array element is either a file system location object, read by its own
                // document function, or a JSON null, which is consumed and dropped, so [loc, null,
                // loc] gives two entries.
                FILESYSTEMLOCATIONS_DESCRIPTOR.index -> builder.fileSystemLocations = deserializer.deserializeList(FILESYSTEMLOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectFileSystemLocation>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeProjectFileSystemLocationDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // lastModified uses the same epoch-seconds parsing as created.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = Instant.fromEpochSeconds(deserializeString())
                LOGSCONFIG_DESCRIPTOR.index -> builder.logsConfig = deserializeLogsConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // projectVisibility arrives as a wire string and is mapped to
                // ProjectVisibilityType with fromValue.
                PROJECTVISIBILITY_DESCRIPTOR.index -> builder.projectVisibility = ProjectVisibilityType.fromValue(deserializeString())
                PUBLICPROJECTALIAS_DESCRIPTOR.index -> builder.publicProjectAlias = deserializeString()
                QUEUEDTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.queuedTimeoutInMinutes = deserializeInt()
                // secondaryArtifacts reuses deserializeProjectArtifactsDocument, the same reader
                // as the single artifacts field, and drops null entries.
                SECONDARYARTIFACTS_DESCRIPTOR.index -> builder.secondaryArtifacts = deserializer.deserializeList(SECONDARYARTIFACTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectArtifacts>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeProjectArtifactsDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // Source version entries are read by deserializeProjectSourceVersionDocument, and
                // null entries are skipped rather than stored.
                SECONDARYSOURCEVERSIONS_DESCRIPTOR.index -> builder.secondarySourceVersions = deserializer.deserializeList(SECONDARYSOURCEVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectSourceVersion>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeProjectSourceVersionDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // secondarySources collects non-null elements, each read as a full source object.
                SECONDARYSOURCES_DESCRIPTOR.index -> builder.secondarySources = deserializer.deserializeList(SECONDARYSOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectSource>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeProjectSourceDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                // source and secondarySources share deserializeProjectSourceDocument, so a change
                // to that reader affects both.
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeProjectSourceDocument(deserializer)
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                // Tags are a JSON array of tag objects, not a map, and each non-null object
                // becomes a Tag via deserializeTagDocument.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // The minute counts are stored exactly as read, with no conversion.
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                WEBHOOK_DESCRIPTOR.index -> builder.webhook = deserializeWebhookDocument(deserializer)
                // findNextFieldIndex returns null once the project object is closed, which ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build runs after the whole object is consumed, so a key that appears twice keeps its last
    // value.
    return builder.build()
}
