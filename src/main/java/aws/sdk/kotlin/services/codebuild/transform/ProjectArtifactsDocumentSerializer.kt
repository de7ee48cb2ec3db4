/*
 * Writes a ProjectArtifacts as a struct with location and type keys on a serializer supplied by
 * the caller, omitting each key whose value is null.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProjectArtifactsDocument(serializer: Serializer, input: ProjectArtifacts) {
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        // type is an enum, so its value string is written, and deserializeProjectArtifactsDocument
        // turns that string back with ArtifactsType.fromValue.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
