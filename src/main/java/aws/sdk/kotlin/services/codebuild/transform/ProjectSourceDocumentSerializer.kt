/*
 * Writes a ProjectSource model into the runtime Serializer as one JSON object. It first pairs each
 * JSON name with a serial kind in a field descriptor, then registers all ten descriptors in an
 * object descriptor, and finally writes each property that is not null under its descriptor.
 * Nested structures go to their own document serializers, which write into the same Serializer, so
 * one pass builds the nested object.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call and live only for this call, so a change to a JSON
 * name here does not reach the matching deserializer.
 */
internal fun serializeProjectSourceDocument(serializer: Serializer, input: ProjectSource) {
    val AUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("auth"))
    val BUILDSTATUSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("buildStatusConfig"))
    val BUILDSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("buildspec"))
    val GITCLONEDEPTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("gitCloneDepth"))
    val GITSUBMODULESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gitSubmodulesConfig"))
    val INSECURESSL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("insecureSsl"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val REPORTBUILDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("reportBuildStatus"))
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceIdentifier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // A field is written only under a descriptor that is registered in this object descriptor, so
    // each new property needs both a descriptor and a field(...) line.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the output entirely, not written as JSON null. A nested
        // struct is passed as a function reference, which writes the child object at this
        // position.
        input.auth?.let { field(AUTH_DESCRIPTOR, it, ::serializeSourceAuthDocument) }
        input.buildStatusConfig?.let { field(BUILDSTATUSCONFIG_DESCRIPTOR, it, ::serializeBuildStatusConfigDocument) }
        input.buildspec?.let { field(BUILDSPEC_DESCRIPTOR, it) }
        input.gitCloneDepth?.let { field(GITCLONEDEPTH_DESCRIPTOR, it) }
        input.gitSubmodulesConfig?.let { field(GITSUBMODULESCONFIG_DESCRIPTOR, it, ::serializeGitSubmodulesConfigDocument) }
        input.insecureSsl?.let { field(INSECURESSL_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.reportBuildStatus?.let { field(REPORTBUILDSTATUS_DESCRIPTOR, it) }
        input.sourceIdentifier?.let { field(SOURCEIDENTIFIER_DESCRIPTOR, it) }
        // The enum is written as its wire string through .value, not as its Kotlin name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
