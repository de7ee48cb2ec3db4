/*
 * Reads a JSON object into a BuildNotDeleted, copying the id and statusCode strings into its
 * builder and skipping any other keys.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BuildNotDeleted
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBuildNotDeletedDocument(deserializer: Deserializer): BuildNotDeleted {
    val builder = BuildNotDeleted.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the object's end; a missing key
    // leaves that builder property unassigned, since no check is made here.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
