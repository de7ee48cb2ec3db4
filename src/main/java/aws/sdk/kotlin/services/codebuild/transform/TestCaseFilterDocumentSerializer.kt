/*
 * Writes a TestCaseFilter as a JSON object with the optional keyword and status keys.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.TestCaseFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTestCaseFilterDocument(serializer: Serializer, input: TestCaseFilter) {
    val KEYWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyword"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORD_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely; for example, status "FAILED" with no keyword
        // yields an object holding only status. Status is written before keyword, whatever the
        // order of the descriptors.
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
        input.keyword?.let { field(KEYWORD_DESCRIPTOR, it) }
    }
}
