/*
 * Reads a build summary object into a BuildSummary, taking arn, buildStatus and requestedOn from
 * the JSON keys of the same names. It uses a field-index loop over the caller's deserializer,
 * skips unknown keys and stops at the end of the object.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BuildSummary
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeBuildSummaryDocument(deserializer: Deserializer): BuildSummary {
    val builder = BuildSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BUILDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("buildStatus"))
    val REQUESTEDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("requestedOn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BUILDSTATUS_DESCRIPTOR)
        field(REQUESTEDON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // buildStatus arrives as a string and is converted through StatusType.fromValue
                // before it is stored.
                BUILDSTATUS_DESCRIPTOR.index -> builder.buildStatus = StatusType.fromValue(deserializeString())
                // The timestamp is read with deserializeString and passed to
                // Instant.fromEpochSeconds to build the Instant.
                REQUESTEDON_DESCRIPTOR.index -> builder.requestedOn = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
