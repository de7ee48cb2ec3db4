/*
 * Reads an S3ReportExportConfig out of a structured input through the generic Deserializer. The
 * six field descriptors must match the serializer's JSON keys and kinds. They are registered in
 * one object descriptor, which drives deserializeStruct. A loop then pulls one field at a time and
 * routes it by descriptor index into a builder. When the input reports no more fields, the builder
 * is returned, so any absent field stays unset.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ReportPackagingType
import aws.sdk.kotlin.services.codebuild.model.S3ReportExportConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3ReportExportConfigDocument(deserializer: Deserializer): S3ReportExportConfig {
    val builder: S3ReportExportConfig.Builder = S3ReportExportConfig.Builder()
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
    // findNextFieldIndex reports which registered descriptor the next key matches, so each branch
    // below compares against a descriptor's index rather than the key text.
    val fieldIterator: Deserializer.FieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            BUCKET_DESCRIPTOR.index -> builder.bucket = fieldIterator.deserializeString()
            BUCKETOWNER_DESCRIPTOR.index -> builder.bucketOwner = fieldIterator.deserializeString()
            // If a key appears twice, the later value overwrites the earlier one in the builder.
            ENCRYPTIONDISABLED_DESCRIPTOR.index -> builder.encryptionDisabled = fieldIterator.deserializeBoolean()
            ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = fieldIterator.deserializeString()
            PACKAGING_DESCRIPTOR.index -> {
                // Packaging arrives as a plain string and is turned into the enum type through
                // ReportPackagingType.fromValue.
                builder.packaging = ReportPackagingType.fromValue(fieldIterator.deserializeString())
            }
            PATH_DESCRIPTOR.index -> builder.path = fieldIterator.deserializeString()
            // A null index ends the object; for {"bucket":"b","extra":1} only bucket is set, the
            // unknown key reaches the else branch and is skipped, and the build happens here.
            null -> return builder.build()
            else -> fieldIterator.skipValue()
        }

    }

}
