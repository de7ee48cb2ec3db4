/*
 * Reads one BuildArtifacts JSON object from the given deserializer, advancing it past the object
 * so an enclosing parser can continue with the next value.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BuildArtifacts
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Only artifactIdentifier and location are read; each key left out of the JSON stays null in the
 * result.
 */
internal fun deserializeBuildArtifactsDocument(deserializer: Deserializer): BuildArtifacts {
    val builder = BuildArtifacts.Builder()
    val ARTIFACTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("artifactIdentifier"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARTIFACTIDENTIFIER_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARTIFACTIDENTIFIER_DESCRIPTOR.index -> builder.artifactIdentifier = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                // The loop ends at the close of the object. Other keys are skipped, and a repeated
                // key keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
