/*
 * Reads a JSON object into a ProjectBadge. It registers two field descriptors, then walks the
 * object's fields and fills a builder with the boolean under badgeEnabled and the string under
 * badgeRequestUrl.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectBadge
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProjectBadgeDocument(deserializer: Deserializer): ProjectBadge {
    val builder = ProjectBadge.Builder()
    val BADGE_ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("badgeEnabled"))
    val BADGE_REQUEST_URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("badgeRequestUrl"))
    val ProjectBadgeDocumentMembers = SdkObjectDescriptor.build {
        field(BADGE_ENABLED_DESCRIPTOR)
        field(BADGE_REQUEST_URL_DESCRIPTOR)
    }

    // Fields can arrive in any order. An unknown key falls to skipValue, so extra keys are
    // ignored, and a null from findNextFieldIndex ends the loop.
    deserializer.deserializeStruct(ProjectBadgeDocumentMembers) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BADGE_ENABLED_DESCRIPTOR.index -> builder.badgeEnabled = deserializeBoolean()
                 BADGE_REQUEST_URL_DESCRIPTOR.index -> builder.badgeRequestUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder gets no value for a field missing from the input.
    return builder.build()
}
