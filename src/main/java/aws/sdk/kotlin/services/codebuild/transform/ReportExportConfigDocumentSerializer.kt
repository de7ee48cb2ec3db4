/*
 * Writes a ReportExportConfig as a JSON object. The type is written as its enum string value, and
 * the S3 destination is written through serializeS3ReportExportConfigDocument. Any property that
 * is null is left out.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ReportExportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReportExportConfigDocument(serializer: Serializer, input: ReportExportConfig) {
    val EXPORTCONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exportConfigType"))
    val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTCONFIGTYPE_DESCRIPTOR)
        field(S3DESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.exportConfigType?.let { field(EXPORTCONFIGTYPE_DESCRIPTOR, it.value) }
        // The nested struct is written by passing a function reference, which emits a child object
        // under the s3Destination key.
        input.s3Destination?.let { field(S3DESTINATION_DESCRIPTOR, it, ::serializeS3ReportExportConfigDocument) }
    }
}
