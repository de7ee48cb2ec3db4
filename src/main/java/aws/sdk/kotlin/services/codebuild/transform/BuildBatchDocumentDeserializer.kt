/*
 * Reads one BuildBatch JSON object from a Deserializer and returns it as a BuildBatch model. Each
 * JSON key is described by a field descriptor that pairs a serial kind with its JSON name, and all
 * of these are registered in one object descriptor. The deserializer then reports fields one at a
 * time, and a when branch matches each by descriptor index. Depending on the field, the branch
 * reads a scalar, converts a status string, parses a timestamp, hands off to a nested-struct
 * deserializer, or loops over a list. Values collect in a BuildBatch.Builder, and build() runs
 * only after the object's end is reached.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BuildArtifacts
import aws.sdk.kotlin.services.codebuild.model.BuildBatch
import aws.sdk.kotlin.services.codebuild.model.BuildBatchPhase
import aws.sdk.kotlin.services.codebuild.model.BuildGroup
import aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation
import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at a JSON object. A key absent from the input leaves
 * the matching builder property untouched, so the resulting BuildBatch carries whatever default
 * the builder holds for it.
 */
fun deserializeBuildBatchDocument(deserializer: Deserializer): BuildBatch {
    // The descriptors are local values, rebuilt on every call. SerialKind tells the deserializer
    // which token type to expect, and JsonSerialName is the key text matched against the incoming
    // object's keys.
    val BUILDBATCH_DESCRIPTOR_ARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BUILDBATCH_DESCRIPTOR_ARTIFACTS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("artifacts"))
    val BUILDBATCH_DESCRIPTOR_BUILDBATCHCONFIG = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("buildBatchConfig"))
    val BUILDBATCH_DESCRIPTOR_BUILDBATCHNUMBER = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("buildBatchNumber"))
    val BUILDBATCH_DESCRIPTOR_BUILDBATCHSTATUS = SdkFieldDescriptor(SerialKind.String, JsonSerialName("buildBatchStatus"))
    val BUILDBATCH_DESCRIPTOR_BUILDGROUPS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("buildGroups"))
    val BUILDBATCH_DESCRIPTOR_BUILDTIMEOUTINMINUTES = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("buildTimeoutInMinutes"))
    val BUILDBATCH_DESCRIPTOR_CACHE = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cache"))
    val BUILDBATCH_DESCRIPTOR_COMPLETE = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("complete"))
    val BUILDBATCH_DESCRIPTOR_CURRENTPHASE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentPhase"))
    val BUILDBATCH_DESCRIPTOR_DEBUGSESSIONENABLED = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("debugSessionEnabled"))
    val BUILDBATCH_DESCRIPTOR_ENCRYPTIONKEY = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKey"))
    val BUILDBATCH_DESCRIPTOR_ENDTIME = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val BUILDBATCH_DESCRIPTOR_ENVIRONMENT = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))
    val BUILDBATCH_DESCRIPTOR_FILESYSTEMLOCATIONS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fileSystemLocations"))
    val BUILDBATCH_DESCRIPTOR_ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val BUILDBATCH_DESCRIPTOR_INITIATOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("initiator"))
    val BUILDBATCH_DESCRIPTOR_LOGCONFIG = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfig"))
    val BUILDBATCH_DESCRIPTOR_PHASES = SdkFieldDescriptor(SerialKind.List, JsonSerialName("phases"))
    val BUILDBATCH_DESCRIPTOR_PROJECTNAME = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectName"))
    val BUILDBATCH_DESCRIPTOR_QUEUEDTIMEOUTINMINUTES = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queuedTimeoutInMinutes"))
    val BUILDBATCH_DESCRIPTOR_RESOLVEDSOURCEVERSION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resolvedSourceVersion"))
    val BUILDBATCH_DESCRIPTOR_SECONDARYARTIFACTS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secondaryArtifacts"))
    val BUILDBATCH_DESCRIPTOR_SECONDARYSOURCEVERSIONS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secondarySourceVersions"))
    val BUILDBATCH_DESCRIPTOR_SECONDARYSOURCES = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secondarySources"))
    val BUILDBATCH_DESCRIPTOR_SERVICEROLE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRole"))
    val BUILDBATCH_DESCRIPTOR_SOURCE = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val BUILDBATCH_DESCRIPTOR_SOURCEVERSION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val BUILDBATCH_DESCRIPTOR_STARTTIME = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val BUILDBATCH_DESCRIPTOR_VPCCONFIG = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    // Only descriptors registered here can be returned by findNextFieldIndex below. Each
    // descriptor's index, used in the when branches, comes from this registration, because none is
    // given at construction.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUILDBATCH_DESCRIPTOR_ARN)
        field(BUILDBATCH_DESCRIPTOR_ARTIFACTS)
        field(BUILDBATCH_DESCRIPTOR_BUILDBATCHCONFIG)
        field(BUILDBATCH_DESCRIPTOR_BUILDBATCHNUMBER)
        field(BUILDBATCH_DESCRIPTOR_BUILDBATCHSTATUS)
        field(BUILDBATCH_DESCRIPTOR_BUILDGROUPS)
        field(BUILDBATCH_DESCRIPTOR_BUILDTIMEOUTINMINUTES)
        field(BUILDBATCH_DESCRIPTOR_CACHE)
        field(BUILDBATCH_DESCRIPTOR_COMPLETE)
        field(BUILDBATCH_DESCRIPTOR_CURRENTPHASE)
        field(BUILDBATCH_DESCRIPTOR_DEBUGSESSIONENABLED)
        field(BUILDBATCH_DESCRIPTOR_ENCRYPTIONKEY)
        field(BUILDBATCH_DESCRIPTOR_ENDTIME)
        field(BUILDBATCH_DESCRIPTOR_ENVIRONMENT)
        field(BUILDBATCH_DESCRIPTOR_FILESYSTEMLOCATIONS)
        field(BUILDBATCH_DESCRIPTOR_ID)
        field(BUILDBATCH_DESCRIPTOR_INITIATOR)
        field(BUILDBATCH_DESCRIPTOR_LOGCONFIG)
        field(BUILDBATCH_DESCRIPTOR_PHASES)
        field(BUILDBATCH_DESCRIPTOR_PROJECTNAME)
        field(BUILDBATCH_DESCRIPTOR_QUEUEDTIMEOUTINMINUTES)
        field(BUILDBATCH_DESCRIPTOR_RESOLVEDSOURCEVERSION)
        field(BUILDBATCH_DESCRIPTOR_SECONDARYARTIFACTS)
        field(BUILDBATCH_DESCRIPTOR_SECONDARYSOURCEVERSIONS)
        field(BUILDBATCH_DESCRIPTOR_SECONDARYSOURCES)
        field(BUILDBATCH_DESCRIPTOR_SERVICEROLE)
        field(BUILDBATCH_DESCRIPTOR_SOURCE)
        field(BUILDBATCH_DESCRIPTOR_SOURCEVERSION)
        field(BUILDBATCH_DESCRIPTOR_STARTTIME)
        field(BUILDBATCH_DESCRIPTOR_VPCCONFIG)
    }

    // The lambda runs with the struct's field iterator as receiver, which supplies
    // findNextFieldIndex, deserializeString, skipValue and the other reads used below. Its result
    // becomes this function's return value.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = BuildBatch.Builder()
        // The label lets the null branch end the while loop itself rather than just the when.
        loop@while (true) {
            // Yields the index of the descriptor whose JSON name matches the next key, or null
            // once the object has no more keys.
            when (findNextFieldIndex()) {
                // If a key appears twice, the later assignment overwrites the earlier value, and
                // the same holds for every branch below.
                BUILDBATCH_DESCRIPTOR_ARN.index -> builder.arn = deserializeString()

                // Nested structs are read by separate functions that are given the same
                // deserializer, so they consume the nested object in place, and the loop resumes
                // at the key after it.
                BUILDBATCH_DESCRIPTOR_ARTIFACTS.index -> builder.artifacts = deserializeBuildArtifactsDocument(deserializer)

                BUILDBATCH_DESCRIPTOR_BUILDBATCHCONFIG.index -> builder.buildBatchConfig = deserializeProjectBuildBatchConfigDocument(deserializer)

                // buildBatchNumber is read as a Long, while the two timeout fields below are read
                // as Int.
                BUILDBATCH_DESCRIPTOR_BUILDBATCHNUMBER.index -> builder.buildBatchNumber = deserializeLong()

                BUILDBATCH_DESCRIPTOR_BUILDBATCHSTATUS.index -> builder.buildBatchStatus = StatusType.fromValue(deserializeString())

                BUILDBATCH_DESCRIPTOR_BUILDGROUPS.index -> {
                    // Each list field gets a fresh list, so a repeated key replaces the earlier
                    // list instead of appending to it.
                    val col0 = mutableListOf<BuildGroup>()
                    // Iterates the JSON array, and the element deserializer reads each element
                    // from the same stream.
                    deserializer.deserializeList(BUILDBATCH_DESCRIPTOR_BUILDGROUPS) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed by deserializeNull and not added, so
                            // an array of three entries with one null gives a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeBuildGroupDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                    }
                    // Assigned only after the whole array is read. An empty array yields an empty
                    // list, not an unset property.
                    builder.buildGroups = col0
                }

                BUILDBATCH_DESCRIPTOR_BUILDTIMEOUTINMINUTES.index -> builder.buildTimeoutInMinutes = deserializeInt()

                BUILDBATCH_DESCRIPTOR_CACHE.index -> builder.cache = deserializeProjectCacheDocument(deserializer)

                BUILDBATCH_DESCRIPTOR_COMPLETE.index -> builder.complete = deserializeBoolean()

                BUILDBATCH_DESCRIPTOR_CURRENTPHASE.index -> builder.currentPhase = deserializeString()

                BUILDBATCH_DESCRIPTOR_DEBUGSESSIONENABLED.index -> builder.debugSessionEnabled = deserializeBoolean()

                BUILDBATCH_DESCRIPTOR_ENCRYPTIONKEY.index -> builder.encryptionKey = deserializeString()

                // The timestamp is read through deserializeString and parsed by
                // Instant.fromEpochSeconds as seconds since the Unix epoch, so the token is not
                // handed over as a number type.
                BUILDBATCH_DESCRIPTOR_ENDTIME.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())

                BUILDBATCH_DESCRIPTOR_ENVIRONMENT.index -> builder.environment = deserializeProjectEnvironmentDocument(deserializer)

                // Same list pattern as buildGroups: null entries are dropped, and an empty array
                // gives an empty list.
                BUILDBATCH_DESCRIPTOR_FILESYSTEMLOCATIONS.index -> {
                    val col0 = mutableListOf<ProjectFileSystemLocation>()
                    deserializer.deserializeList(BUILDBATCH_DESCRIPTOR_FILESYSTEMLOCATIONS) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeProjectFileSystemLocationDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                    }
                    builder.fileSystemLocations = col0
                }

                BUILDBATCH_DESCRIPTOR_ID.index -> builder.id = deserializeString()

                BUILDBATCH_DESCRIPTOR_INITIATOR.index -> builder.initiator = deserializeString()

                // logConfig is a nested object handed to deserializeLogsConfigDocument with the
                // shared deserializer.
                BUILDBATCH_DESCRIPTOR_LOGCONFIG.index -> builder.logConfig = deserializeLogsConfigDocument(deserializer)

                // Phases are collected in array order, with null entries skipped as in the other
                // list fields.
                BUILDBATCH_DESCRIPTOR_PHASES.index -> {
                    val col0 = mutableListOf<BuildBatchPhase>()
                    deserializer.deserializeList(BUILDBATCH_DESCRIPTOR_PHASES) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeBuildBatchPhaseDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                    }
                    builder.phases = col0
                }

                BUILDBATCH_DESCRIPTOR_PROJECTNAME.index -> builder.projectName = deserializeString()

                // Read as Int like buildTimeoutInMinutes, so an out-of-range number is handled by
                // deserializeInt, not here.
                BUILDBATCH_DESCRIPTOR_QUEUEDTIMEOUTINMINUTES.index -> builder.queuedTimeoutInMinutes = deserializeInt()

                BUILDBATCH_DESCRIPTOR_RESOLVEDSOURCEVERSION.index -> builder.resolvedSourceVersion = deserializeString()

                BUILDBATCH_DESCRIPTOR_SECONDARYARTIFACTS.index -> {
                    val col0 = mutableListOf<BuildArtifacts>()
                    deserializer.deserializeList(BUILDBATCH_DESCRIPTOR_SECONDARYARTIFACTS) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeBuildArtifactsDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                    }
                    builder.secondaryArtifacts = col0
                }

                // Each non-null element is read as a ProjectSourceVersion struct and appended in
                // order.
                BUILDBATCH_DESCRIPTOR_SECONDARYSOURCEVERSIONS.index -> {
                    val col0 = mutableListOf<ProjectSourceVersion>()
                    deserializer.deserializeList(BUILDBATCH_DESCRIPTOR_SECONDARYSOURCEVERSIONS) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeProjectSourceVersionDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                    }
                    builder.secondarySourceVersions = col0
                }

                BUILDBATCH_DESCRIPTOR_SECONDARYSOURCES.index -> {
                    val col0 = mutableListOf<ProjectSource>()
                    deserializer.deserializeList(BUILDBATCH_DESCRIPTOR_SECONDARYSOURCES) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeProjectSourceDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                    }
                    builder.secondarySources = col0
                }

                BUILDBATCH_DESCRIPTOR_SERVICEROLE.index -> builder.serviceRole = deserializeString()

                BUILDBATCH_DESCRIPTOR_SOURCE.index -> builder.source = deserializeProjectSourceDocument(deserializer)

                BUILDBATCH_DESCRIPTOR_SOURCEVERSION.index -> builder.sourceVersion = deserializeString()

                BUILDBATCH_DESCRIPTOR_STARTTIME.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())

                // vpcConfig is the last registered field. After it, the loop only needs the
                // end-of-object and fallback cases.
                BUILDBATCH_DESCRIPTOR_VPCCONFIG.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)

                // A null index means the object is exhausted, so the loop exits. Any other index,
                // such as one for a key with no matching branch, goes to the else branch, which
                // calls skipValue. That consumes the value so that the next findNextFieldIndex
                // starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
        return@deserializeStruct builder.build()
    }
}
