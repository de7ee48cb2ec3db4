/*
 * Reads a JSON object into a ProjectBuildBatchConfig. Five field descriptors, each pairing a JSON
 * name with a serial kind, are registered in one object descriptor. The struct loop matches each
 * incoming field's index against them and stores the converted value on a builder, which is built
 * once no fields remain. The serializer below uses the same names and kinds, so the two must
 * change together.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BatchReportModeType
import aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProjectBuildBatchConfigDocument(deserializer: Deserializer): ProjectBuildBatchConfig {
    val builder = ProjectBuildBatchConfig.Builder()
    val BATCH_REPORT_MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchReportMode"))
    val COMBINE_ARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("combineArtifacts"))
    val RESTRICTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restrictions"))
    val SERVICE_ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRole"))
    val TIMEOUT_IN_MINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMins"))
    val ProjectBuildBatchConfigDocumentMembers = SdkObjectDescriptor.build {
        field(BATCH_REPORT_MODE_DESCRIPTOR)
        field(COMBINE_ARTIFACTS_DESCRIPTOR)
        field(RESTRICTIONS_DESCRIPTOR)
        field(SERVICE_ROLE_DESCRIPTOR)
        field(TIMEOUT_IN_MINS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(ProjectBuildBatchConfigDocumentMembers) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The report mode arrives as a plain string, and BatchReportModeType.fromValue
                // turns it into the enum.
                BATCH_REPORT_MODE_DESCRIPTOR.index -> builder.batchReportMode = BatchReportModeType.fromValue(deserializeString())
                 COMBINE_ARTIFACTS_DESCRIPTOR.index -> builder.combineArtifacts = deserializeBoolean()
                 // The nested restrictions object is read by its own document deserializer, from
                 // the same deserializer at its current position.
                 RESTRICTIONS_DESCRIPTOR.index -> builder.restrictions = deserializeBatchRestrictionsDocument(deserializer)
                 SERVICE_ROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                 TIMEOUT_IN_MINS_DESCRIPTOR.index -> builder.timeoutInMins = deserializeInt()
                // A null index means the object is exhausted. Any other unmatched index is an
                // unknown key whose value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
