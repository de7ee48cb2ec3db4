package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Null request members are omitted from the JSON instead of being written as null.
 */
internal fun serializeImportSourceCredentialsOperationBody(context: ExecutionContext, input: ImportSourceCredentialsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Enum members are sent as their string wire value.
        input.authType?.also { field(AUTHTYPE_DESCRIPTOR, it.value) }
        input.serverType?.also { field(SERVERTYPE_DESCRIPTOR, it.value) }
        input.shouldOverwrite?.also { field(SHOULDOVERWRITE_DESCRIPTOR, it) }
        input.token?.also { field(TOKEN_DESCRIPTOR, it) }
        input.username?.also { field(USERNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

/**
 * These key names must match the service's JSON member names exactly, including case.
 */
private val AUTHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authType"))
private val SERVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverType"))
/**
 * Written as a JSON boolean rather than a string.
 */
private val SHOULDOVERWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("shouldOverwrite"))
private val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))

// Declared after the field descriptors so they are initialized before being registered here.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHTYPE_DESCRIPTOR)
    field(SERVERTYPE_DESCRIPTOR)
    field(SHOULDOVERWRITE_DESCRIPTOR)
    field(TOKEN_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}
