package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectCache
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProjectCacheDocument(serializer: Serializer, input: ProjectCache) {
    val LocationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val ModesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modes"))
    val TypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(LocationDescriptor)
    descriptorBuilder.field(ModesDescriptor)
    descriptorBuilder.field(TypeDescriptor)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    // Keys are written in call order (type, location, modes), not in descriptor order. Absent
    // properties are left out rather than written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.type?.let { field(TypeDescriptor, it.value) }
        input.location?.let { field(LocationDescriptor, it) }
        if (input.modes != null) {
            listField(ModesDescriptor) {
                for(el0 in input.modes) {
                    // Each mode is written as its wire string. A non-null empty list still emits
                    // an empty array.
                    serializeString(el0.value)
                }
            }
        }
    }
}
