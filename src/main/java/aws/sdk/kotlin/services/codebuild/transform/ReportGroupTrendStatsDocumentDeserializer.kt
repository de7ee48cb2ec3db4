/*
 * Reads ReportGroupTrendStats from a struct by matching three JSON names, average, max and min, to
 * their descriptor indices. Each value is stored on a builder, which is built once the struct has
 * no fields left.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ReportGroupTrendStats
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReportGroupTrendStatsDocument(deserializer: Deserializer): ReportGroupTrendStats {
    val builder = ReportGroupTrendStats.Builder()
    // All three statistics are declared and read as strings, so no numeric parsing happens here.
    val AVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("average"))
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("min"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVERAGE_DESCRIPTOR)
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                AVERAGE_DESCRIPTOR.index -> builder.average = deserializeString()
                MAX_DESCRIPTOR.index -> builder.max = deserializeString()
                MIN_DESCRIPTOR.index -> builder.min = deserializeString()
                // The end of the fields stops the loop, and unrecognised fields are skipped
                // instead of causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
