/*
 * Reads a JSON object into a TestReportSummary: the duration in nanoseconds, a total count and a
 * map of counts per status. The same descriptor-and-index loop used by the other document readers
 * drives the parse. The statusCounts value is walked entry by entry into a fresh mutable map
 * before it is stored on the builder.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.TestReportSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTestReportSummaryDocument(deserializer: Deserializer): TestReportSummary {
    val builder = TestReportSummary.Builder()
    val DURATIONINNANOSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("durationInNanoSeconds"))
    val STATUSCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("statusCounts"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINNANOSECONDS_DESCRIPTOR)
        field(STATUSCOUNTS_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DURATIONINNANOSECONDS_DESCRIPTOR.index -> builder.durationInNanoSeconds = deserializeLong()
                STATUSCOUNTS_DESCRIPTOR.index -> builder.statusCounts = deserializer.deserializeMap(STATUSCOUNTS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, Int>()
                    // Entries are read until the map ends, so an empty JSON object gives an empty
                    // map, not null. Each value is stored by key, so a repeated key keeps its last
                    // value; for example, {"FAILED": 1, "FAILED": 2} ends as FAILED=2.
                    while(hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed and left out of the map
                        val value0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
