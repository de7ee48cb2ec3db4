/*
 * Reads a ReportGroup from a struct in the deserializer and fills a builder one field at a time.
 * Eight field descriptors, keyed by their JSON names, are registered in an object descriptor. A
 * loop asks the deserializer for the next known field index and branches on it until the struct
 * ends. Nested values go to other document deserializers, which read from the same deserializer.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ReportGroup
import aws.sdk.kotlin.services.codebuild.model.ReportGroupStatusType
import aws.sdk.kotlin.services.codebuild.model.ReportType
import aws.sdk.kotlin.services.codebuild.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeReportGroupDocument(deserializer: Deserializer): ReportGroup {
    val builder = ReportGroup.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exportConfig"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModified"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // A descriptor must be registered here before findNextFieldIndex can match its JSON name to
    // its index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(EXPORTCONFIG_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as a string of epoch seconds and then parsed into an
                // Instant; lastModified takes the same path.
                CREATED_DESCRIPTOR.index -> builder.created = Instant.fromEpochSeconds(deserializeString())
                EXPORTCONFIG_DESCRIPTOR.index -> builder.exportConfig = deserializeReportExportConfigDocument(deserializer)
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ReportGroupStatusType.fromValue(deserializeString())
                // Tags are collected into a new list. A null element is consumed by
                // deserializeNull and dropped, so an array of three entries with one null gives
                // two tags.
                TAGS_DESCRIPTOR.index -> builder.tags = run {
                        val col0 = mutableListOf<Tag>()
                        deserializer.deserializeList(TAGS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                if (nextHasValue()) {
                                    val el0 = deserializeTagDocument(deserializer)
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                        col0
                    }
                TYPE_DESCRIPTOR.index -> builder.type = ReportType.fromValue(deserializeString())
                // A null index means no fields are left, which ends the loop. Any name not in the
                // descriptor falls to the else branch, and its value is skipped so reading stays
                // aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared in the input stay unset on the builder.
    return builder.build()
}
