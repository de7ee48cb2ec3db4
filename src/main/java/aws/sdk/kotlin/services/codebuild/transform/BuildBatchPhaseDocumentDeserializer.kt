/*
 * Reads one BuildBatchPhase JSON object into a model. The duration is read as a long, start and
 * end times become Instant values, and status and phase type are mapped through their fromValue
 * functions. Keys not present stay null in the built phase.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BuildBatchPhase
import aws.sdk.kotlin.services.codebuild.model.BuildBatchPhaseType
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Descriptors are built on each call; their index values are what findNextFieldIndex returns for a
 * matching key.
 */
internal fun deserializeBuildBatchPhaseDocument(deserializer: Deserializer): BuildBatchPhase {
    val builder = BuildBatchPhase.Builder()
    val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("durationInSeconds"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val PHASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("phaseStatus"))
    val PHASETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("phaseType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINSECONDS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(PHASESTATUS_DESCRIPTOR)
        field(PHASETYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Read as a JSON integer into a Long; when the key is absent, the field is null,
                // not zero.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeLong()
                // The timestamp is read as a string and handed to Instant.fromEpochSeconds to
                // produce the Instant; startTime below is handled the same way.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                // The string is converted through StatusType.fromValue rather than stored raw, and
                // phaseType goes through BuildBatchPhaseType.fromValue in the same way.
                PHASESTATUS_DESCRIPTOR.index -> builder.phaseStatus = StatusType.fromValue(deserializeString())
                PHASETYPE_DESCRIPTOR.index -> builder.phaseType = BuildBatchPhaseType.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                // Stops at the end of the object; keys other than the five described ones are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
