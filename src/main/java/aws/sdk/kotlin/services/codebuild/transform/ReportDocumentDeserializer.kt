/*
 * Reads one JSON object into a Report model. Twelve field descriptors name the JSON keys. A loop
 * asks the deserializer for the next matching descriptor index and routes each value to the right
 * builder property, converting strings to enums and timestamps and handing nested objects to their
 * own document deserializers. Unknown keys are skipped, and the builder is built once the object
 * closes.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.Report
import aws.sdk.kotlin.services.codebuild.model.ReportStatusType
import aws.sdk.kotlin.services.codebuild.model.ReportType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeReportDocument(deserializer: Deserializer): Report {
    val builder = Report.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CODECOVERAGESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("codeCoverageSummary"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionId"))
    val EXPIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expired"))
    val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exportConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REPORTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportGroupArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TESTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testSummary"))
    val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("truncated"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // Only descriptors registered here can be matched by findNextFieldIndex below, so adding a
    // branch without a field(...) line leaves that key always skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CODECOVERAGESUMMARY_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(EXECUTIONID_DESCRIPTOR)
        field(EXPIRED_DESCRIPTOR)
        field(EXPORTCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REPORTGROUPARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TESTSUMMARY_DESCRIPTOR)
        field(TRUNCATED_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested deserializer receives the same Deserializer, so it reads the child
                // object from the current position, and this loop resumes after it.
                CODECOVERAGESUMMARY_DESCRIPTOR.index -> builder.codeCoverageSummary = deserializeCodeCoverageReportSummaryDocument(deserializer)
                // The timestamp is read as a string and parsed with Instant.fromEpochSeconds, so
                // the value is taken as seconds since the epoch; for example, 90 gives an Instant
                // 90 seconds after the epoch.
                CREATED_DESCRIPTOR.index -> builder.created = Instant.fromEpochSeconds(deserializeString())
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                EXPIRED_DESCRIPTOR.index -> builder.expired = Instant.fromEpochSeconds(deserializeString())
                EXPORTCONFIG_DESCRIPTOR.index -> builder.exportConfig = deserializeReportExportConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REPORTGROUPARN_DESCRIPTOR.index -> builder.reportGroupArn = deserializeString()
                // The status and type strings become enums through fromValue on their enum types,
                // while arn, name and the other plain strings are stored unchanged.
                STATUS_DESCRIPTOR.index -> builder.status = ReportStatusType.fromValue(deserializeString())
                TESTSUMMARY_DESCRIPTOR.index -> builder.testSummary = deserializeTestReportSummaryDocument(deserializer)
                // truncated is read as a JSON boolean, not as a string.
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                TYPE_DESCRIPTOR.index -> builder.type = ReportType.fromValue(deserializeString())
                // When the object ends, the loop stops and the function returns. Any key listed
                // above that never appeared stays unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
