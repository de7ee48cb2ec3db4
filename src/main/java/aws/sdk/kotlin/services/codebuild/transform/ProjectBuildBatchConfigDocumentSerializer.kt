/*
 * Writes a ProjectBuildBatchConfig as a JSON object, using the same five names and kinds its
 * deserializer reads. Each property is written only when it is non-null, so an absent value is
 * left out of the object rather than sent as null.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProjectBuildBatchConfigDocument(serializer: Serializer, input: ProjectBuildBatchConfig) {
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

    // Keys are emitted in the order of the calls below, not in the order the descriptor lists
    // them.
    serializer.serializeStruct(ProjectBuildBatchConfigDocumentMembers) {
        input.serviceRole?.let { field(SERVICE_ROLE_DESCRIPTOR, it) }
        input.combineArtifacts?.let { field(COMBINE_ARTIFACTS_DESCRIPTOR, it) }
        // Restrictions is written as a nested struct by serializeBatchRestrictionsDocument, which
        // is passed in as a function reference.
        input.restrictions?.let { field(RESTRICTIONS_DESCRIPTOR, it, ::serializeBatchRestrictionsDocument) }
        input.timeoutInMins?.let { field(TIMEOUT_IN_MINS_DESCRIPTOR, it) }
        // The enum goes out as its value string, the same form that fromValue turns back into
        // BatchReportModeType on read.
        input.batchReportMode?.let { field(BATCH_REPORT_MODE_DESCRIPTOR, it.value) }
    }
}
