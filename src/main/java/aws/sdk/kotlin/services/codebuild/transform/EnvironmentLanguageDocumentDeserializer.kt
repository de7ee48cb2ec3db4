/*
 * Reads one JSON object into an EnvironmentLanguage, storing its "images" array and "language"
 * string on a builder. Each non-null image element is handed to
 * deserializeEnvironmentImageDocument with the same deserializer, so nested objects are consumed
 * in stream order. Unknown keys are skipped, and the loop ends when findNextFieldIndex returns
 * null.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.EnvironmentImage
import aws.sdk.kotlin.services.codebuild.model.EnvironmentLanguage
import aws.sdk.kotlin.services.codebuild.model.LanguageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentLanguageDocument(deserializer: Deserializer): EnvironmentLanguage {
    val builder = EnvironmentLanguage.Builder()
    val imagesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("images"))
    val languageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("language"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(imagesDescriptor)
        field(languageDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                imagesDescriptor.index -> builder.images = run {
                    val col0 = mutableListOf<EnvironmentImage>()
                    deserializer.deserializeList(imagesDescriptor) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                // The nested call consumes the whole image object from the shared
                                // deserializer, leaving it at the next list element.
                                val el0 = deserializeEnvironmentImageDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    col0
                }
                // The language arrives as a plain string and is turned into a LanguageType through
                // LanguageType.fromValue before it is stored.
                languageDescriptor.index -> builder.language = deserializeString().let { LanguageType.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the whole object has been consumed, so it holds every field
    // present in the input.
    return builder.build()
}
