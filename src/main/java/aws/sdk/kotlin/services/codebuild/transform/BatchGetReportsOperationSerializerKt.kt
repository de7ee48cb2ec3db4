package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.BatchGetReportsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBatchGetReportsOperationBody(context: ExecutionContext, input: BatchGetReportsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor's name is the JSON key on the wire.
    val REPORTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reportArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPORTARNS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list is left out entirely. An empty list is still written as [], so the two stay
        // distinct on the wire.
        if (input.reportArns != null) {
            listField(REPORTARNS_DESCRIPTOR) {
                for (el0 in input.reportArns) {
                    serializeString(el0)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
