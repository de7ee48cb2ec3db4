package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body; each field is written only when non-null, so unset members are
 * left out of the object rather than sent as JSON null.
 */
internal fun serializeDescribeTestCasesOperationBody(context: ExecutionContext, input: DescribeTestCasesRequest): ByteArray {
    val serializer = JsonSerializer()
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val reportArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportArn"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(filterDescriptor)
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
        field(reportArnDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // The filter is a nested object, so serializeTestCaseFilterDocument writes its contents
        // instead of a scalar value.
        input.filter?.let { field(filterDescriptor, it, ::serializeTestCaseFilterDocument) }
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
        input.reportArn?.let { field(reportArnDescriptor, it) }
    }
    return serializer.toByteArray()
}
