/*
 * Reads a CodeCoverageReportSummary from a JSON object, following the same pattern as
 * deserializeCodeCoverageDocument but limited to the branch and line counts and percentages.
 * Descriptors give each member's JSON key and kind, and the object descriptor registers them. The
 * index returned for each key then selects which builder field receives the value.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CodeCoverageReportSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCodeCoverageReportSummaryDocument(deserializer: Deserializer): CodeCoverageReportSummary {
    val builder = CodeCoverageReportSummary.Builder()
    val BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("branchCoveragePercentage"))
        val BRANCHESCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("branchesCovered"))
        val BRANCHESMISSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("branchesMissed"))
        val LINECOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("lineCoveragePercentage"))
        val LINESCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("linesCovered"))
        val LINESMISSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("linesMissed"))
        // Only keys registered here yield a matching index; any other key lands in the else branch
        // and is skipped.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR)
                    field(BRANCHESCOVERED_DESCRIPTOR)
                    field(BRANCHESMISSED_DESCRIPTOR)
                    field(LINECOVERAGEPERCENTAGE_DESCRIPTOR)
                    field(LINESCOVERED_DESCRIPTOR)
                    field(LINESMISSED_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Percentages are read as doubles and counts as ints, matching the kinds
                    // declared on their descriptors.
                    BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR.index -> builder.branchCoveragePercentage = deserializeDouble()
                    BRANCHESCOVERED_DESCRIPTOR.index -> builder.branchesCovered = deserializeInt()
                    BRANCHESMISSED_DESCRIPTOR.index -> builder.branchesMissed = deserializeInt()
                    LINECOVERAGEPERCENTAGE_DESCRIPTOR.index -> builder.lineCoveragePercentage = deserializeDouble()
                    LINESCOVERED_DESCRIPTOR.index -> builder.linesCovered = deserializeInt()
                    LINESMISSED_DESCRIPTOR.index -> builder.linesMissed = deserializeInt()
                    // The loop stops once no field remains, and values under unknown keys are
                    // skipped so the next key can be read.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Any of the six members absent from the input stays unset when the summary is built.
        return builder.build()
}
