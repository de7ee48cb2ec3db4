package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ComputeType
import aws.sdk.kotlin.services.codebuild.model.EnvironmentType
import aws.sdk.kotlin.services.codebuild.model.EnvironmentVariable
import aws.sdk.kotlin.services.codebuild.model.ImagePullCredentialsType
import aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProjectEnvironmentDocument(deserializer: Deserializer): ProjectEnvironment {
    val builder = ProjectEnvironment.Builder()
    val CertificateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificate"))
    val ComputeTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeType"))
    val EnvironmentVariablesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentVariables"))
    val ImageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val ImagePullCredentialsTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePullCredentialsType"))
    val PrivilegedModeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privilegedMode"))
    val RegistryCredentialDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("registryCredential"))
    val TypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(CertificateDescriptor)
    descriptorBuilder.field(ComputeTypeDescriptor)
    descriptorBuilder.field(EnvironmentVariablesDescriptor)
    descriptorBuilder.field(ImageDescriptor)
    descriptorBuilder.field(ImagePullCredentialsTypeDescriptor)
    descriptorBuilder.field(PrivilegedModeDescriptor)
    descriptorBuilder.field(RegistryCredentialDescriptor)
    descriptorBuilder.field(TypeDescriptor)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    // Every field is optional. Keys that never appear leave the builder property unset, and
    // build() receives whatever was found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CertificateDescriptor.index -> builder.certificate = deserializeString()
                ComputeTypeDescriptor.index -> builder.computeType = ComputeType.fromValue(deserializeString())
                EnvironmentVariablesDescriptor.index -> builder.environmentVariables = deserializeList(EnvironmentVariablesDescriptor) {
                    val col0 = mutableListOf<EnvironmentVariable>()
                    while (hasNextElement()) {
                        // Nested documents read from the same deserializer, continuing the shared
                        // stream at this element's position. Null elements are consumed and
                        // skipped, so the result never holds null entries.
                        val el0 = if (nextHasValue()) { deserializeEnvironmentVariableDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0 
                }
                ImageDescriptor.index -> builder.image = deserializeString()
                ImagePullCredentialsTypeDescriptor.index -> builder.imagePullCredentialsType = ImagePullCredentialsType.fromValue(deserializeString())
                PrivilegedModeDescriptor.index -> builder.privilegedMode = deserializeBoolean()
                // registryCredential is a nested object read by its own deserializer on the shared
                // stream. It must consume the whole object before the loop asks for the next key.
                RegistryCredentialDescriptor.index -> builder.registryCredential = deserializeRegistryCredentialDocument(deserializer)
                TypeDescriptor.index -> builder.type = EnvironmentType.fromValue(deserializeString())
                // A null index means no keys remain. Unrecognised keys fall through to skipValue,
                // so extra fields in the input do not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
