/*
 * Writes a ProjectFileSystemLocation as one JSON object, adding each non-null member under its
 * JSON key and leaving out null members entirely. Each call builds new field descriptors,
 * registers them in an object descriptor, and then passes that descriptor to serializeStruct,
 * whose block writes the fields.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProjectFileSystemLocationDocument(serializer: Serializer, input: ProjectFileSystemLocation) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val MOUNTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountPoint"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountOptions"))
    // The object descriptor groups the five field descriptors so serializeStruct knows the
    // structure it is writing.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(MOUNTPOINT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // type is an enum, so its string value is written; each let skips the field when the
        // member is null, so no JSON null is written.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.mountPoint?.let { field(MOUNTPOINT_DESCRIPTOR, it) }
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
        input.mountOptions?.let { field(MOUNTOPTIONS_DESCRIPTOR, it) }
    }
}
