/*
 * Reads a CodeCoverage from a JSON object, filling a builder field by field as the Deserializer
 * reports each key and building the result once the object ends. Each member is paired with a
 * descriptor naming its JSON key and kind, and all the descriptors are registered on one object
 * descriptor. The index the deserializer returns for a key is matched against those descriptors to
 * choose which builder property receives the value.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CodeCoverage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeCodeCoverageDocument(deserializer: Deserializer): CodeCoverage {
    val builder = CodeCoverage.Builder()
    val BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("branchCoveragePercentage"))
        val BRANCHESCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("branchesCovered"))
        val BRANCHESMISSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("branchesMissed"))
        val EXPIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expired"))
        val FILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filePath"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val LINECOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("lineCoveragePercentage"))
        val LINESCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("linesCovered"))
        val LINESMISSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("linesMissed"))
        val REPORTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportARN"))
        // Only the ten fields added here can be matched by findNextFieldIndex; a key that is not
        // registered falls through to the else branch.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR)
                    field(BRANCHESCOVERED_DESCRIPTOR)
                    field(BRANCHESMISSED_DESCRIPTOR)
                    field(EXPIRED_DESCRIPTOR)
                    field(FILEPATH_DESCRIPTOR)
                    field(ID_DESCRIPTOR)
                    field(LINECOVERAGEPERCENTAGE_DESCRIPTOR)
                    field(LINESCOVERED_DESCRIPTOR)
                    field(LINESMISSED_DESCRIPTOR)
                    field(REPORTARN_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Keys may arrive in any order and any of them may be missing, so the loop keeps
            // asking for the next field until the deserializer reports none left.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR.index -> builder.branchCoveragePercentage = deserializeDouble()
                    BRANCHESCOVERED_DESCRIPTOR.index -> builder.branchesCovered = deserializeInt()
                    BRANCHESMISSED_DESCRIPTOR.index -> builder.branchesMissed = deserializeInt()
                    // The timestamp is read as a string rather than through a dedicated timestamp
                    // read, and Instant.fromEpochSeconds turns it into an Instant by treating it
                    // as seconds since the epoch.
                    EXPIRED_DESCRIPTOR.index -> builder.expired = deserializeString().let { Instant.fromEpochSeconds(it) }
                    FILEPATH_DESCRIPTOR.index -> builder.filePath = deserializeString()
                    ID_DESCRIPTOR.index -> builder.id = deserializeString()
                    LINECOVERAGEPERCENTAGE_DESCRIPTOR.index -> builder.lineCoveragePercentage = deserializeDouble()
                    LINESCOVERED_DESCRIPTOR.index -> builder.linesCovered = deserializeInt()
                    LINESMISSED_DESCRIPTOR.index -> builder.linesMissed = deserializeInt()
                    REPORTARN_DESCRIPTOR.index -> builder.reportArn = deserializeString()
                    // A null index marks the end of the object and exits the loop. Any other
                    // unmatched index has its value skipped, so reading can continue with the next
                    // key.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Members whose keys never appeared are not touched by the loop above and stay unset on
        // the builder.
        return builder.build()
}
