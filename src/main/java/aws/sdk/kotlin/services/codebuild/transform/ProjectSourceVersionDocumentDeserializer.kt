/*
 * Reads one JSON object into a ProjectSourceVersion. It matches each incoming field name against
 * two string descriptors, sets the matching builder property, and builds the model once the object
 * ends.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProjectSourceVersionDocument(deserializer: Deserializer): ProjectSourceVersion {
    val builder = ProjectSourceVersion.Builder()
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceIdentifier"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEIDENTIFIER_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the matched descriptor, or null at the end of
            // the object. A field with no match is skipped with skipValue so that the reader stays
            // aligned on the next field.
            when (findNextFieldIndex()) {
                SOURCEIDENTIFIER_DESCRIPTOR.index -> builder.sourceIdentifier = deserializeString()
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field that is missing from the JSON is never assigned, so that property keeps the
    // builder's default.
    return builder.build()
}
