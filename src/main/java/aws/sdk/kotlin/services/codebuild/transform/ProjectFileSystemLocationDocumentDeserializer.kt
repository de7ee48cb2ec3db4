/*
 * Reads a ProjectFileSystemLocation from a JSON object through the smithy Deserializer. Five
 * string field descriptors map JSON keys to builder properties. The struct loop asks for the next
 * known field index and assigns the matching property, then returns the built object once no
 * fields remain.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.FileSystemType
import aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProjectFileSystemLocationDocument(deserializer: Deserializer): ProjectFileSystemLocation {
    val builder = ProjectFileSystemLocation.Builder()
    
        val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
        val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
        val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountOptions"))
        val MOUNTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountPoint"))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(IDENTIFIER_DESCRIPTOR)
            field(LOCATION_DESCRIPTOR)
            field(MOUNTOPTIONS_DESCRIPTOR)
            field(MOUNTPOINT_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
        }

        // Keys arrive in whatever order the JSON holds them, so the loop dispatches on the
        // descriptor index rather than on position, and a key absent from the input leaves its
        // builder property unset.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when(findNextFieldIndex()) {
                    IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                    LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                    MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeString()
                    MOUNTPOINT_DESCRIPTOR.index -> builder.mountPoint = deserializeString()
                    // The raw string is converted to a FileSystemType with fromValue before it is
                    // stored on the builder.
                    TYPE_DESCRIPTOR.index -> builder.type = FileSystemType.fromValue(deserializeString())
                    // A null index means the object has no more fields and ends the loop; any
                    // other unmatched index has its value consumed by skipValue, so reading
                    // continues at the next key.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    

    return builder.build()
}
