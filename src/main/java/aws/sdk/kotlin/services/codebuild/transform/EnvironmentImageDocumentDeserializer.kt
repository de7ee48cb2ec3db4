/*
 * Reads one JSON object into an EnvironmentImage by matching each key against three field
 * descriptors and storing the decoded value on a builder. The "versions" array is collected into a
 * fresh list of strings before it is assigned. Undescribed keys are skipped, and reading stops
 * when no keys remain.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.EnvironmentImage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentImageDocument(deserializer: Deserializer): EnvironmentImage {
    val builder = EnvironmentImage.Builder()
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val versionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("versions"))
    // Registering the fields here lets findNextFieldIndex map each JSON key to the index of its
    // matching descriptor.
    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptionDescriptor)
        field(nameDescriptor)
        field(versionsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // A null index means the object has no more keys, so the loop breaks; any other
            // unmatched key goes to skipValue and parsing continues.
            when (findNextFieldIndex()) {
                descriptionDescriptor.index -> builder.description = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                versionsDescriptor.index -> builder.versions = run {
                    val col0 = mutableListOf<String>()
                    // Elements are checked for null before reading, so ["a", null, "b"] becomes
                    // the list ["a", "b"].
                    deserializer.deserializeList(versionsDescriptor) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder.
    return builder.build()
}
