/*
 * Reads a debug session object, holding the boolean sessionEnabled and the string sessionTarget,
 * into a DebugSession. deserializeBuildDocument calls it for the debugSession key and passes the
 * same deserializer, so reading continues where the build object left off.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.DebugSession
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDebugSessionDocument(deserializer: Deserializer): DebugSession {
    val builder = DebugSession.Builder()
    val SESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("sessionEnabled"))
    val SESSIONTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionTarget"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONENABLED_DESCRIPTOR)
        field(SESSIONTARGET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // sessionEnabled is read as a JSON boolean. If the key is missing, the builder's
                // sessionEnabled stays unset.
                SESSIONENABLED_DESCRIPTOR.index -> builder.sessionEnabled = deserializeBoolean()
                SESSIONTARGET_DESCRIPTOR.index -> builder.sessionTarget = deserializeString()
                // Unknown keys are skipped so they do not stop the read, and null ends the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
