/*
 * Reads one build object from a Deserializer into a Build by walking its keys in a field-index
 * loop and filling a Build.Builder as each known key appears. The field descriptors are created
 * fresh on every call and registered in OBJ_DESCRIPTOR, so findNextFieldIndex can match a JSON key
 * to one of their indexes. The nested debugSession object and each phases entry are handed to
 * their own document readers. Those readers use the same deserializer, so reading carries on in
 * place. Any key missing from the input leaves its builder property unset.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.Build
import aws.sdk.kotlin.services.codebuild.model.BuildPhase
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeBuildDocument(deserializer: Deserializer): Build {
    val builder = Build.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BUILDCOMPLETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("buildComplete"))
    val BUILDNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("buildNumber"))
    val BUILDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("buildStatus"))
    val CURRENTPHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentPhase"))
    val DEBUGSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("debugSession"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val PHASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("phases"))
    val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectName"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BUILDCOMPLETE_DESCRIPTOR)
        field(BUILDNUMBER_DESCRIPTOR)
        field(BUILDSTATUS_DESCRIPTOR)
        field(CURRENTPHASE_DESCRIPTOR)
        field(DEBUGSESSION_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(PHASES_DESCRIPTOR)
        field(PROJECTNAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null, which marks the end of the object. Keys
    // may arrive in any order, and a repeated key overwrites the value read earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BUILDCOMPLETE_DESCRIPTOR.index -> builder.buildComplete = deserializeBoolean()
                BUILDNUMBER_DESCRIPTOR.index -> builder.buildNumber = deserializeLong()
                // The status text is turned into a StatusType through fromValue, and the raw
                // string is not stored.
                BUILDSTATUS_DESCRIPTOR.index -> builder.buildStatus = StatusType.fromValue(deserializeString())
                CURRENTPHASE_DESCRIPTOR.index -> builder.currentPhase = deserializeString()
                DEBUGSESSION_DESCRIPTOR.index -> builder.debugSession = deserializeDebugSessionDocument(deserializer)
                // Timestamps are read with deserializeString and converted by
                // Instant.fromEpochSeconds, the same way as startTime below.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // JSON null entries in the phases array are consumed with deserializeNull and
                // dropped, so [phaseA, null, phaseB] yields a two-element list. An empty array
                // still sets phases, to an empty list.
                PHASES_DESCRIPTOR.index -> builder.phases = deserializer.deserializeList(PHASES_DESCRIPTOR) {
                    val col0 = mutableListOf<BuildPhase>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeBuildPhaseDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                PROJECTNAME_DESCRIPTOR.index -> builder.projectName = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                // Unknown keys take the else branch and are skipped with skipValue, so the reader
                // stays lined up on the next key. A null index ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() runs only after the whole object has been consumed, so it includes every value set
    // in the loop.
    return builder.build()
}
