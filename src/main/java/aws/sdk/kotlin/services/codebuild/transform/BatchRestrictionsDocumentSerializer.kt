/*
 * Writes a BatchRestrictions value as a JSON object through a serializer supplied by the caller.
 * It uses the same two field names that deserializeBatchRestrictionsDocument matches on. It only
 * opens and closes its own struct, and any enclosing structure belongs to the caller.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BatchRestrictions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeBatchRestrictionsDocument(serializer: Serializer, input: BatchRestrictions) {
    val COMPUTETYPESALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeTypesAllowed"))
    val MAXIMUMBUILDSALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumBuildsAllowed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTETYPESALLOWED_DESCRIPTOR)
        field(MAXIMUMBUILDSALLOWED_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are left out rather than written as JSON null. maximumBuildsAllowed is
        // written before computeTypesAllowed, which is not the order the descriptors list them in.
        // The reading side matches fields by name, so the order does not matter there. For
        // example, 5 and ["X"] give {"maximumBuildsAllowed":5,"computeTypesAllowed":["X"]}.
        input.maximumBuildsAllowed?.let { field(MAXIMUMBUILDSALLOWED_DESCRIPTOR, it) }
        if (input.computeTypesAllowed != null) {
            listField(COMPUTETYPESALLOWED_DESCRIPTOR) {
                for (el0 in input.computeTypesAllowed) {
                    serializeString(el0)
                }
            }
        }
    }.endStruct()
}
