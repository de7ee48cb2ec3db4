/*
 * Writes an S3ReportExportConfig into a structured output through the generic Serializer,
 * mirroring the deserializer's JSON keys and value kinds. Each call registers six field
 * descriptors in one object descriptor and opens a struct with it. Every set property is then
 * written in a fixed order: bucket, bucketOwner, path, packaging, encryptionKey,
 * encryptionDisabled. The struct is closed at the end. Packaging goes out as its string value, and
 * null properties are omitted.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ReportPackagingType
import aws.sdk.kotlin.services.codebuild.model.S3ReportExportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeS3ReportExportConfigDocument(serializer: Serializer, input: S3ReportExportConfig) {
    val BUCKET_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val BUCKETOWNER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketOwner"))
    val ENCRYPTIONDISABLED_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encryptionDisabled"))
    val ENCRYPTIONKEY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKey"))
    val PACKAGING_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packaging"))
    val PATH_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val objectBuilder: SdkObjectDescriptor.Builder = SdkObjectDescriptor.Builder()
    objectBuilder.field(BUCKET_DESCRIPTOR)
    objectBuilder.field(BUCKETOWNER_DESCRIPTOR)
    objectBuilder.field(ENCRYPTIONDISABLED_DESCRIPTOR)
    objectBuilder.field(ENCRYPTIONKEY_DESCRIPTOR)
    objectBuilder.field(PACKAGING_DESCRIPTOR)
    objectBuilder.field(PATH_DESCRIPTOR)
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = objectBuilder.build()
    // Fields must be written between beginStruct and endStruct; the order of writes here, not the
    // registration order above, decides key order in the output.
    val struct: StructSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    val bucket: String? = input.bucket
    if (bucket != null) {
        struct.field(BUCKET_DESCRIPTOR, bucket)

    }

    val bucketOwner: String? = input.bucketOwner
    if (bucketOwner != null) {
        struct.field(BUCKETOWNER_DESCRIPTOR, bucketOwner)

    }

    // Each nullable property is read into a local first, so the null check smart-casts it to a
    // non-null value for the write.
    val path: String? = input.path
    if (path != null) {
        struct.field(PATH_DESCRIPTOR, path)

    }

    val packaging: ReportPackagingType? = input.packaging
    if (packaging != null) {
        struct.field(PACKAGING_DESCRIPTOR, packaging.value)

    }

    val encryptionKey: String? = input.encryptionKey
    if (encryptionKey != null) {
        struct.field(ENCRYPTIONKEY_DESCRIPTOR, encryptionKey)

    }

    val encryptionDisabled: Boolean? = input.encryptionDisabled
    // This behaves like the if checks above: the key is written only when the value is non-null,
    // so false is still written but null is skipped.
    encryptionDisabled?.let {
        struct.field(ENCRYPTIONDISABLED_DESCRIPTOR, encryptionDisabled)
    }

    // Closes the struct; if it were left out, the output object would remain unterminated.
    struct.endStruct()
}
