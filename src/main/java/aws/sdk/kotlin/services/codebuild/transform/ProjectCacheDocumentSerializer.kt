/*
 * Writes a ProjectCache as a JSON object using the same three field names the deserializer reads.
 * Each property is written only when it is non-null, so an unset property leaves its key out
 * instead of writing null. Enum properties are written as their value strings.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectCache
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProjectCacheDocument(serializer: Serializer, input: ProjectCache) {
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val MODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modes"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(LOCATION_DESCRIPTOR)
    descriptorBuilder.field(MODES_DESCRIPTOR)
    descriptorBuilder.field(TYPE_DESCRIPTOR)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys come out in the order of these statements, type, then location, then modes, not in
        // the order the descriptors were registered.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        // Only a null modes list leaves out the key. An empty list still writes "modes": [], and
        // each element is written as its enum value string.
        if (input.modes != null) {
            listField(MODES_DESCRIPTOR) {
                for(el0 in input.modes) {
                    serializeString(el0.value)
                }
            }
        }
    }
}
