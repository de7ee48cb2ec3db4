/*
 * Turns one JSON object into a ProjectCache: it builds descriptors for location, modes and type,
 * then reads fields in whatever order the input gives them and sets the matching builder property.
 * The loop asks for the next field index until the deserializer reports none, and fields it does
 * not know are skipped. The builder is built only after the whole object has been read, so
 * properties missing from the input stay unset.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CacheMode
import aws.sdk.kotlin.services.codebuild.model.CacheType
import aws.sdk.kotlin.services.codebuild.model.ProjectCache
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProjectCacheDocument(deserializer: Deserializer): ProjectCache {
    val builder = ProjectCache.Builder()
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val MODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modes"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(LOCATION_DESCRIPTOR)
    descriptorBuilder.field(MODES_DESCRIPTOR)
    descriptorBuilder.field(TYPE_DESCRIPTOR)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                // The modes array becomes a list of CacheMode values. Null entries are read with
                // deserializeNull and then dropped, so ["a", null, "b"] gives a two-element list,
                // not one holding a null.
                MODES_DESCRIPTOR.index -> builder.modes = deserializeList(MODES_DESCRIPTOR) {
                    val col0 = mutableListOf<CacheMode>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {  CacheMode.fromValue(deserializeString()) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0 
                }
                // The type is read as a raw string and converted with CacheType.fromValue, just as
                // each modes element is converted with CacheMode.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = CacheType.fromValue(deserializeString())
                // A null index means the object has no more fields. Breaking here is the only way
                // out of the loop, because skipped unknown fields keep it running.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
