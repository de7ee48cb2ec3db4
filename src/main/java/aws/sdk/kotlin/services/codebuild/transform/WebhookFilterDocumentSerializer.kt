/*
 * Writes a WebhookFilter as a JSON object with keys "type", "pattern" and "excludeMatchedPattern",
 * leaving out any property that is null.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.WebhookFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWebhookFilterDocument(serializer: Serializer, input: WebhookFilter) {
    // Each call builds these descriptors anew; each one pairs a value kind with the JSON key it is
    // written under.
    val EXCLUDEMATCHEDPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excludeMatchedPattern"))
    val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pattern"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDEMATCHEDPATTERN_DESCRIPTOR)
        field(PATTERN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The type goes out as its value string rather than the object itself.
        input.type?.also{ field(TYPE_DESCRIPTOR, it.value) }
        input.pattern?.also{ field(PATTERN_DESCRIPTOR, it) }
        input.excludeMatchedPattern?.also{ field(EXCLUDEMATCHEDPATTERN_DESCRIPTOR, it) }
    }
}
