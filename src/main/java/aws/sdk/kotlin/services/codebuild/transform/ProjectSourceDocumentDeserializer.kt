/*
 * Reads one JSON object into a ProjectSource by asking the deserializer for the next field,
 * matching its index against the descriptors registered in OBJ_DESCRIPTOR, and storing the decoded
 * value in a builder. Scalar members are read directly. The three struct members are handed to
 * their own document deserializers, which read from the same deserializer. The loop ends when no
 * field remains, and the builder then produces the result.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.sdk.kotlin.services.codebuild.model.SourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProjectSourceDocument(deserializer: Deserializer): ProjectSource {
    val builder = ProjectSource.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val GITCLONEDEPTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("gitCloneDepth"))
    val INSECURESSL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("insecureSsl"))
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceIdentifier"))
    val BUILDSTATUSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("buildStatusConfig"))
    val GITSUBMODULESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gitSubmodulesConfig"))
    val BUILDSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("buildspec"))
    val AUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("auth"))
    val REPORTBUILDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("reportBuildStatus"))
    // Each field the loop below can match must be registered here, because the when branches
    // compare against each descriptor's index inside this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTH_DESCRIPTOR)
        field(BUILDSTATUSCONFIG_DESCRIPTOR)
        field(BUILDSPEC_DESCRIPTOR)
        field(GITCLONEDEPTH_DESCRIPTOR)
        field(GITSUBMODULESCONFIG_DESCRIPTOR)
        field(INSECURESSL_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(REPORTBUILDSTATUS_DESCRIPTOR)
        field(SOURCEIDENTIFIER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Inside this block, findNextFieldIndex reports the descriptor index of the next key in the
    // object, or null once the object has no more keys.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is converted with SourceType.fromValue rather than stored as
                // text.
                TYPE_DESCRIPTOR.index -> builder.type = SourceType.fromValue(deserializeString())
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                GITCLONEDEPTH_DESCRIPTOR.index -> builder.gitCloneDepth = deserializeInt()
                INSECURESSL_DESCRIPTOR.index -> builder.insecureSsl = deserializeBoolean()
                SOURCEIDENTIFIER_DESCRIPTOR.index -> builder.sourceIdentifier = deserializeString()
                // Nested structs read from the same deserializer, which is at this field's value,
                // so the outer loop resumes after the nested object ends.
                BUILDSTATUSCONFIG_DESCRIPTOR.index -> builder.buildStatusConfig = deserializeBuildStatusConfigDocument(deserializer)
                GITSUBMODULESCONFIG_DESCRIPTOR.index -> builder.gitSubmodulesConfig = deserializeGitSubmodulesConfigDocument(deserializer)
                BUILDSPEC_DESCRIPTOR.index -> builder.buildspec = deserializeString()
                AUTH_DESCRIPTOR.index -> builder.auth = deserializeSourceAuthDocument(deserializer)
                REPORTBUILDSTATUS_DESCRIPTOR.index -> builder.reportBuildStatus = deserializeBoolean()
                // A null index ends the object and exits the labeled loop; any other unmatched
                // index is a key with no descriptor, and skipValue consumes its value so the next
                // lookup starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Members whose keys never appeared keep whatever the builder held, and this built object
        // is the value deserializeStruct returns.
        builder.build()
    }
}
