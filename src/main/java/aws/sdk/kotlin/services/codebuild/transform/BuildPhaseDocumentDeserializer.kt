/*
 * Reads a JSON object that describes one build phase into a BuildPhase builder. Scalar fields are
 * read directly, and the two timestamps are read as strings and converted with
 * Instant.fromEpochSeconds. The status and type strings are mapped through the fromValue functions
 * of StatusType and BuildPhaseType. The contexts list is built element by element with
 * deserializePhaseContextDocument, which shares the same deserializer. Keys with no registered
 * descriptor are skipped, and the loop stops when the iterator reports no further field.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BuildPhase
import aws.sdk.kotlin.services.codebuild.model.BuildPhaseType
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeBuildPhaseDocument(deserializer: Deserializer): BuildPhase {
    val builder = BuildPhase.Builder()
    val CONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contexts"))
    val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("durationInSeconds"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val PHASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("phaseStatus"))
    val PHASETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("phaseType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXTS_DESCRIPTOR)
        field(DURATIONINSECONDS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(PHASESTATUS_DESCRIPTOR)
        field(PHASETYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Each context element is handed to deserializePhaseContextDocument; null entries
                // are consumed and dropped, so [ctx, null] gives a one-element list.
                CONTEXTS_DESCRIPTOR.index -> builder.contexts = buildList {
                    deserializer.deserializeList(CONTEXTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializePhaseContextDocument(deserializer)
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // durationInSeconds is read as a Long and stored as given, with no check against
                // startTime and endTime.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeLong()
                // The endTime and startTime values are read with deserializeString and passed to
                // Instant.fromEpochSeconds, so they are taken as seconds since the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                PHASESTATUS_DESCRIPTOR.index -> builder.phaseStatus = StatusType.fromValue( deserializeString() )
                PHASETYPE_DESCRIPTOR.index -> builder.phaseType = BuildPhaseType.fromValue( deserializeString() )
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
