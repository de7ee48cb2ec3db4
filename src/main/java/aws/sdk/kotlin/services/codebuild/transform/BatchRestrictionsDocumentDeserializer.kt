/*
 * Reads a BatchRestrictions value from a JSON object one field at a time. The descriptors give the
 * names computeTypesAllowed and maximumBuildsAllowed their indices. The loop then dispatches on
 * each index that findNextFieldIndex returns, until it returns null at the end of the object. Each
 * matched value is stored in a builder, and build runs only after the struct has been fully read.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BatchRestrictions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeBatchRestrictionsDocument(deserializer: Deserializer): BatchRestrictions {
    val builder = BatchRestrictions.Builder()
    val COMPUTETYPESALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeTypesAllowed"))
    val MAXIMUMBUILDSALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumBuildsAllowed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTETYPESALLOWED_DESCRIPTOR)
        field(MAXIMUMBUILDSALLOWED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. If a key appears twice, the later value overwrites the
        // earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMPUTETYPESALLOWED_DESCRIPTOR.index -> builder.computeTypesAllowed =
                    deserializer.deserializeList(COMPUTETYPESALLOWED_DESCRIPTOR) {
                        // A new list is made for each list field, so an empty JSON array gives an
                        // empty list rather than null.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // For example, ["a", null, "b"] gives a list of two elements,
                            // ["a","b"].
                            col0.add(el0)
                        }
                        col0
                    }
                MAXIMUMBUILDSALLOWED_DESCRIPTOR.index -> builder.maximumBuildsAllowed = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
