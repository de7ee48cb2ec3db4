/*
 * Writes a ProjectSourceVersion as a struct through the generic Serializer. sourceIdentifier and
 * sourceVersion are each written only when set, so an unset member is left out rather than written
 * as null. The field descriptors supply the JSON names, and OBJ_DESCRIPTOR groups them for
 * beginStruct.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeProjectSourceVersionDocument(serializer: Serializer, input: ProjectSourceVersion) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
        // Each set field is written between beginStruct and endStruct. If both fields are null,
        // the output is an empty struct.
        input.sourceIdentifier?.let { value ->
            struct.field(SOURCEIDENTIFIER_DESCRIPTOR, value)
        }
        input.sourceVersion?.let { value ->
            struct.field(SOURCEVERSION_DESCRIPTOR, value)
        }
    struct.endStruct()
}

private val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceIdentifier"))

private val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SOURCEIDENTIFIER_DESCRIPTOR)
    field(SOURCEVERSION_DESCRIPTOR)
}
