package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ReportPackagingType
import aws.sdk.kotlin.services.codebuild.model.S3ReportExportConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into S3ReportExportConfig. A key that is absent leaves its builder
 * property at the default. A key that appears twice keeps the last value read, because each read
 * overwrites the property.
 */
fun deserializeS3ReportExportConfigDocument(deserializer: Deserializer): S3ReportExportConfig {
    val builder: S3ReportExportConfig.Builder = S3ReportExportConfig.Builder()
    val bucketKind: SerialKind = SerialKind.String
    val BUCKET_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(bucketKind, JsonSerialName("bucket"))
    val bucketOwnerKind: SerialKind = SerialKind.String
    val BUCKETOWNER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(bucketOwnerKind, JsonSerialName("bucketOwner"))
    val encryptionDisabledKind: SerialKind = SerialKind.Boolean
    val ENCRYPTIONDISABLED_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(encryptionDisabledKind, JsonSerialName("encryptionDisabled"))
    val encryptionKeyKind: SerialKind = SerialKind.String
    val ENCRYPTIONKEY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(encryptionKeyKind, JsonSerialName("encryptionKey"))
    val packagingKind: SerialKind = SerialKind.String
    val PACKAGING_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(packagingKind, JsonSerialName("packaging"))
    val pathKind: SerialKind = SerialKind.String
    val PATH_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(pathKind, JsonSerialName("path"))
    // Registering a descriptor here lets its index match what findNextFieldIndex reports. A
    // descriptor left out of this list could never match a branch of the when below.
    val objectBuilder: SdkObjectDescriptor.Builder = SdkObjectDescriptor.Builder()
    objectBuilder.field(BUCKET_DESCRIPTOR)
    objectBuilder.field(BUCKETOWNER_DESCRIPTOR)
    objectBuilder.field(ENCRYPTIONDISABLED_DESCRIPTOR)
    objectBuilder.field(ENCRYPTIONKEY_DESCRIPTOR)
    objectBuilder.field(PACKAGING_DESCRIPTOR)
    objectBuilder.field(PATH_DESCRIPTOR)
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = objectBuilder.build()
    val fieldIterator: Deserializer.FieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Reads one key per pass until findNextFieldIndex returns null at the end of the object.
    while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            BUCKET_DESCRIPTOR.index -> {
                val bucket: String = fieldIterator.deserializeString()
                builder.bucket = bucket
            }
            BUCKETOWNER_DESCRIPTOR.index -> {
                val bucketOwner: String = fieldIterator.deserializeString()
                builder.bucketOwner = bucketOwner
            }
            ENCRYPTIONDISABLED_DESCRIPTOR.index -> {
                val encryptionDisabled: Boolean = fieldIterator.deserializeBoolean()
                builder.encryptionDisabled = encryptionDisabled
            }
            ENCRYPTIONKEY_DESCRIPTOR.index -> {
                val encryptionKey: String = fieldIterator.deserializeString()
                builder.encryptionKey = encryptionKey
            }
            PACKAGING_DESCRIPTOR.index -> {
                val packaging: String = fieldIterator.deserializeString()
                // The builder holds the enum type, so the raw string is converted with
                // ReportPackagingType.fromValue instead of being stored as is.
                builder.packaging = ReportPackagingType.fromValue(packaging)
            }
            PATH_DESCRIPTOR.index -> {
                val path: String = fieldIterator.deserializeString()
                builder.path = path
            }
            // This is the only exit from the loop, and an empty object returns a builder with no
            // fields set. Unrecognised keys go to the else branch, where their value is skipped,
            // so extra keys do not stop parsing.
            null -> return builder.build()
            else -> fieldIterator.skipValue()
        }

    }

}
