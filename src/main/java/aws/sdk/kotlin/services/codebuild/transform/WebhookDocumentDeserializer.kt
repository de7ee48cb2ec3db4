/*
 * Parses a Webhook JSON object, including filterGroups, a list of lists whose innermost elements
 * go to deserializeWebhookFilterDocument. The loop assigns each known key to the builder. It
 * converts buildType through WebhookBuildType.fromValue and lastModifiedSecret through
 * Instant.fromEpochSeconds. Keys it does not know are skipped until findNextFieldIndex returns
 * null.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.Webhook
import aws.sdk.kotlin.services.codebuild.model.WebhookBuildType
import aws.sdk.kotlin.services.codebuild.model.WebhookFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeWebhookDocument(deserializer: Deserializer): Webhook {
    val builder = Webhook.Builder()
    val BRANCHFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("branchFilter"))
    val BUILDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("buildType"))
    val FILTERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filterGroups"))
    val LASTMODIFIEDSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedSecret"))
    val PAYLOADURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payloadUrl"))
    val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secret"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHFILTER_DESCRIPTOR)
        field(BUILDTYPE_DESCRIPTOR)
        field(FILTERGROUPS_DESCRIPTOR)
        field(LASTMODIFIEDSECRET_DESCRIPTOR)
        field(PAYLOADURL_DESCRIPTOR)
        field(SECRET_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BRANCHFILTER_DESCRIPTOR.index -> builder.branchFilter = deserializeString()
                BUILDTYPE_DESCRIPTOR.index -> builder.buildType = WebhookBuildType.fromValue(deserializeString())
                // The inner arrays have no key of their own, so the inner list is read with the
                // same FILTERGROUPS_DESCRIPTOR.
                FILTERGROUPS_DESCRIPTOR.index -> builder.filterGroups = deserializer.deserializeList(FILTERGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<List<WebhookFilter>>()
                    while (hasNextElement()) {
                        // Nulls are dropped at both levels: [[f1, null], null] yields one group
                        // holding only f1, while [[]] yields one empty group.
                        val el0 = if (nextHasValue()) {
                            deserializer.deserializeList(FILTERGROUPS_DESCRIPTOR) {
                                val col1 = mutableListOf<WebhookFilter>()
                                while (hasNextElement()) {
                                    // Each filter object is read through the same deserializer,
                                    // which the call leaves past that object before the next
                                    // hasNextElement check.
                                    val el1 = if (nextHasValue()) { deserializeWebhookFilterDocument(deserializer) } else { deserializeNull(); null }
                                    if (el1 != null) col1.add(el1)
                                }
                                col1
                            }
                        } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // The value is read with deserializeString and handed to Instant.fromEpochSeconds,
                // so the timestamp is taken as epoch seconds.
                LASTMODIFIEDSECRET_DESCRIPTOR.index -> builder.lastModifiedSecret = Instant.fromEpochSeconds(deserializeString())
                PAYLOADURL_DESCRIPTOR.index -> builder.payloadUrl = deserializeString()
                SECRET_DESCRIPTOR.index -> builder.secret = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
