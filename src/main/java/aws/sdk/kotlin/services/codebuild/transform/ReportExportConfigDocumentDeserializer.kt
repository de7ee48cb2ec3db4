/*
 * Reads one JSON object into a ReportExportConfig. The exportConfigType string is converted to an
 * enum, and the s3Destination object is delegated to deserializeS3ReportExportConfigDocument. Any
 * other key is skipped.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ReportExportConfig
import aws.sdk.kotlin.services.codebuild.model.ReportExportConfigType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReportExportConfigDocument(deserializer: Deserializer): ReportExportConfig {
    val builder = ReportExportConfig.Builder()
    val EXPORTCONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exportConfigType"))
    val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTCONFIGTYPE_DESCRIPTOR)
        field(S3DESTINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The type string is mapped through ReportExportConfigType.fromValue before it is
                // stored.
                EXPORTCONFIGTYPE_DESCRIPTOR.index -> builder.exportConfigType = ReportExportConfigType.fromValue(deserializeString())
                // The nested object is read by passing the same Deserializer on, so the stream
                // position moves past the whole child before the next findNextFieldIndex call.
                S3DESTINATION_DESCRIPTOR.index -> builder.s3Destination = deserializeS3ReportExportConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
