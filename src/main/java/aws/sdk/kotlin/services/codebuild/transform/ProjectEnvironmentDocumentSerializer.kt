/*
 * Writes a ProjectEnvironment as a JSON object through the smithy Serializer. Each field
 * descriptor pairs a property with its JSON key and serial kind, and the descriptors are grouped
 * into one object descriptor. The struct body then emits only the non-null properties. List
 * elements and the registry credential are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProjectEnvironmentDocument(serializer: Serializer, input: ProjectEnvironment) {
    // The descriptors are rebuilt on every call, and the JsonSerialName string is the exact JSON
    // key, so editing one of these strings changes the wire format.
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificate"))
    val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeType"))
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentVariables"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePullCredentialsType"))
    val PRIVILEGEDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privilegedMode"))
    val REGISTRYCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("registryCredential"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // The order of registration here differs from the order the fields are written below; for
    // example, type is registered last but written first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(COMPUTETYPE_DESCRIPTOR)
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR)
        field(PRIVILEGEDMODE_DESCRIPTOR)
        field(REGISTRYCREDENTIAL_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum-typed properties such as type, computeType and imagePullCredentialsType are written
        // as their string value, and a null property is left out of the JSON entirely instead of
        // being written as null.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.image?.let { field(IMAGE_DESCRIPTOR, it) }
        input.computeType?.let { field(COMPUTETYPE_DESCRIPTOR, it.value) }
        // A null list is omitted, but an empty list still writes the environmentVariables key with
        // an empty array; each element is delegated to serializeEnvironmentVariableDocument.
        if (input.environmentVariables != null) {
            listField(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                for (el0 in input.environmentVariables) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEnvironmentVariableDocument))
                }
            }
        }
        input.privilegedMode?.let { field(PRIVILEGEDMODE_DESCRIPTOR, it) }
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it) }
        // The nested struct is written under the registryCredential key by
        // serializeRegistryCredentialDocument.
        input.registryCredential?.let { field(REGISTRYCREDENTIAL_DESCRIPTOR, it, ::serializeRegistryCredentialDocument) }
        input.imagePullCredentialsType?.let { field(IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR, it.value) }
    }
}
