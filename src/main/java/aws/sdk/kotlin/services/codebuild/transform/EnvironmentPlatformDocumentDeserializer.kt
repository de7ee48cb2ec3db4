/*
 * Reads an environment platform object into an EnvironmentPlatform. platform is a string mapped to
 * PlatformType, and languages is an array whose elements are each read by
 * deserializeEnvironmentLanguageDocument. Both use the same deserializer, so the nested list is
 * fully consumed before the loop looks for the next key.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.EnvironmentLanguage
import aws.sdk.kotlin.services.codebuild.model.EnvironmentPlatform
import aws.sdk.kotlin.services.codebuild.model.PlatformType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentPlatformDocument(deserializer: Deserializer): EnvironmentPlatform {
    val builder = EnvironmentPlatform.Builder()
    val LANGUAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("languages"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platform"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LANGUAGES_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Array entries that are JSON null are read past with deserializeNull and left
                // out, so [langA, null] gives one language. An array that is present but empty
                // still sets languages, to an empty list.
                LANGUAGES_DESCRIPTOR.index -> builder.languages = deserializer.deserializeList(LANGUAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentLanguage>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeEnvironmentLanguageDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // The platform text goes through PlatformType.fromValue instead of being stored as
                // a raw string.
                PLATFORM_DESCRIPTOR.index -> builder.platform = PlatformType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
