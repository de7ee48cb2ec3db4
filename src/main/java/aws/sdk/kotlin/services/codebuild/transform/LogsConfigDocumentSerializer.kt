/*
 * Writes a LogsConfig as a struct with cloudWatchLogs and s3Logs keys on a serializer supplied by
 * the caller. Each key is emitted only when its value is non-null, and each is delegated to its
 * own document serializer.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.LogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogsConfigDocument(serializer: Serializer, input: LogsConfig) {
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogs"))
    val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Logs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(S3LOGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nested config is written inside this struct by the referenced function, so a
        // LogsConfig with both values null yields a struct with no keys.
        input.cloudWatchLogs?.let { field(CLOUDWATCHLOGS_DESCRIPTOR, it, ::serializeCloudWatchLogsConfigDocument) }
        input.s3Logs?.let { field(S3LOGS_DESCRIPTOR, it, ::serializeS3LogsConfigDocument) }
    }
}
