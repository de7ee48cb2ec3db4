/*
 * Writes a CloudWatchLogsConfig as a JSON object through the given Serializer. Each of its three
 * string members gets a field descriptor, and only the members that are set are emitted.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CloudWatchLogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeCloudWatchLogsConfigDocument(serializer: Serializer, input: CloudWatchLogsConfig) {
        val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
        val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(GROUPNAME_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(STREAMNAME_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are skipped, so an unset value is left out of the object rather than
            // written as null. Status is written through its value string, and it is written first
            // even though it is registered second.
            input.status?.also { field(STATUS_DESCRIPTOR, it.value) }
            input.groupName?.also { field(GROUPNAME_DESCRIPTOR, it) }
            input.streamName?.also { field(STREAMNAME_DESCRIPTOR, it) }
        }
    }
