/*
 * Reads one JSON object from the deserializer into a BuildGroup by way of its builder. Five field
 * descriptors are registered in an object descriptor. A loop then asks the struct iterator for the
 * next known field index and sends each one to a string reader, a boolean reader, a nested summary
 * reader or a list reader, skipping unknown keys. Nested build summaries are read by
 * deserializeBuildSummaryDocument from the same deserializer stream, so each call must consume
 * exactly one value. The loop ends when no field remains, and build() is called only after that.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BuildGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBuildGroupDocument(deserializer: Deserializer): BuildGroup {
    val builder = BuildGroup.Builder()
    val CURRENTBUILDSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("currentBuildSummary"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOn"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val IGNOREFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignoreFailure"))
    val PRIORBUILDSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("priorBuildSummaryList"))
    // The when branches match on each descriptor's index, so a field must be registered here to be
    // recognized; unregistered keys fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTBUILDSUMMARY_DESCRIPTOR)
        field(DEPENDSON_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(IGNOREFAILURE_DESCRIPTOR)
        field(PRIORBUILDSUMMARYLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CURRENTBUILDSUMMARY_DESCRIPTOR.index -> builder.currentBuildSummary = deserializeBuildSummaryDocument(deserializer)
                // JSON null elements are consumed by deserializeNull and left out, so ["a", null,
                // "b"] yields a list of two strings.
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn = buildList {
                    deserializer.deserializeList(DEPENDSON_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                IGNOREFAILURE_DESCRIPTOR.index -> builder.ignoreFailure = deserializeBoolean()
                PRIORBUILDSUMMARYLIST_DESCRIPTOR.index -> builder.priorBuildSummaryList = buildList {
                    deserializer.deserializeList(PRIORBUILDSUMMARYLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeBuildSummaryDocument(deserializer)
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // A null index means the object has no more fields; a key that appears twice
                // simply overwrites the earlier builder value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
