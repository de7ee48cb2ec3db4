/*
 * Reads ReportWithRawData from a struct by mapping the JSON names data and reportArn to builder
 * fields. Any other field is skipped until the struct ends, and then the result is built.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ReportWithRawData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReportWithRawDataDocument(deserializer: Deserializer): ReportWithRawData {
    val builder = ReportWithRawData.Builder()
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val REPORTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(REPORTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Both fields are plain strings, and data is stored as read, with no decoding
                // here.
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                REPORTARN_DESCRIPTOR.index -> builder.reportArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If either name never appears, that property stays unset in the built object.
    return builder.build()
}
