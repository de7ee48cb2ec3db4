/*
 * Parses one WebhookFilter object from an already positioned deserializer;
 * deserializeWebhookDocument calls it for every non-null element of each filter group. Unknown
 * keys are skipped, and absent keys leave the matching builder field unset.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.WebhookFilter
import aws.sdk.kotlin.services.codebuild.model.WebhookFilterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWebhookFilterDocument(deserializer: Deserializer): WebhookFilter {
    val builder = WebhookFilter.Builder()
    val EXCLUDEMATCHEDPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excludeMatchedPattern"))
    val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pattern"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDEMATCHEDPATTERN_DESCRIPTOR)
        field(PATTERN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Example: {"type":"x","excludeMatchedPattern":true} sets type from
                // WebhookFilterType.fromValue("x") and excludeMatchedPattern to true, leaving
                // pattern unset.
                EXCLUDEMATCHEDPATTERN_DESCRIPTOR.index -> builder.excludeMatchedPattern = deserializeBoolean()
                PATTERN_DESCRIPTOR.index -> builder.pattern = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = WebhookFilterType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
