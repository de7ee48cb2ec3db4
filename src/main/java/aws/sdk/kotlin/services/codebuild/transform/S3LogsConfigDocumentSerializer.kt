/*
 * Writes an S3LogsConfig into a structured output through the generic Serializer. Each call builds
 * four field descriptors, each with its JSON key and value kind, and registers them in one object
 * descriptor. It then opens a struct with that descriptor, writes each property that is set, and
 * closes the struct. Enum properties are written as their string value, and properties that are
 * null are left out of the output.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BucketOwnerAccess
import aws.sdk.kotlin.services.codebuild.model.LogsConfigStatusType
import aws.sdk.kotlin.services.codebuild.model.S3LogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeS3LogsConfigDocument(serializer: Serializer, input: S3LogsConfig) {
    val BUCKETOWNERACCESS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketOwnerAccess"))
    val ENCRYPTIONDISABLED_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encryptionDisabled"))
    val LOCATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val STATUS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // The object descriptor is rebuilt on every call from the same four field descriptors, and
    // beginStruct needs it before any field can be written.
    val objectBuilder: SdkObjectDescriptor.Builder = SdkObjectDescriptor.Builder()
    objectBuilder.field(BUCKETOWNERACCESS_DESCRIPTOR)
    objectBuilder.field(ENCRYPTIONDISABLED_DESCRIPTOR)
    objectBuilder.field(LOCATION_DESCRIPTOR)
    objectBuilder.field(STATUS_DESCRIPTOR)
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = objectBuilder.build()
    val struct: StructSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property emits no key at all, not a JSON null, so a config with only status set
    // produces a single "status" entry.
    val status: LogsConfigStatusType? = input.status
    if (status != null) {
        struct.field(STATUS_DESCRIPTOR, status.value)

    }

    val location: String? = input.location
    if (location != null) {
        struct.field(LOCATION_DESCRIPTOR, location)

    }

    val encryptionDisabled: Boolean? = input.encryptionDisabled
    if (encryptionDisabled != null) {
        struct.field(ENCRYPTIONDISABLED_DESCRIPTOR, encryptionDisabled)

    }

    val bucketOwnerAccess: BucketOwnerAccess? = input.bucketOwnerAccess
    if (bucketOwnerAccess != null) {
        struct.field(BUCKETOWNERACCESS_DESCRIPTOR, bucketOwnerAccess.value)

    }

    // Closes the struct opened by beginStruct; every field write must come before this call.
    struct.endStruct()
}
