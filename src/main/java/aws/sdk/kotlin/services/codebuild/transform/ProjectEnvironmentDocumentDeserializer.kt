/*
 * Turns one JSON object into a ProjectEnvironment, in the same way as the cache reader: it
 * registers eight field descriptors, loops on the next field index, skips unknown fields and stops
 * when no index is left. Plain strings and the boolean are stored directly. Enum-typed fields are
 * converted from their raw strings with fromValue. Nested values are passed to
 * deserializeEnvironmentVariableDocument and deserializeRegistryCredentialDocument, which get the
 * same deserializer, so they read from the current position in the input before this loop goes on
 * to the next field.
 */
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
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificate"))
    val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeType"))
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentVariables"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePullCredentialsType"))
    // privilegedMode is the only Boolean field, so it is the only branch that reads with
    // deserializeBoolean.
    val PRIVILEGEDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privilegedMode"))
    // Declared as a Struct because its value is a nested JSON object, which the registry
    // credential reader consumes in full.
    val REGISTRYCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("registryCredential"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(CERTIFICATE_DESCRIPTOR)
    descriptorBuilder.field(COMPUTETYPE_DESCRIPTOR)
    descriptorBuilder.field(ENVIRONMENTVARIABLES_DESCRIPTOR)
    descriptorBuilder.field(IMAGE_DESCRIPTOR)
    descriptorBuilder.field(IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR)
    descriptorBuilder.field(PRIVILEGEDMODE_DESCRIPTOR)
    descriptorBuilder.field(REGISTRYCREDENTIAL_DESCRIPTOR)
    descriptorBuilder.field(TYPE_DESCRIPTOR)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeString()
                COMPUTETYPE_DESCRIPTOR.index -> builder.computeType = ComputeType.fromValue(deserializeString())
                // Each non-null array element is a nested object read by the environment variable
                // reader. Null elements are consumed and dropped, so [{...}, null, {...}] gives
                // two variables.
                ENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.environmentVariables = deserializeList(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentVariable>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeEnvironmentVariableDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0 
                }
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR.index -> builder.imagePullCredentialsType = ImagePullCredentialsType.fromValue(deserializeString())
                PRIVILEGEDMODE_DESCRIPTOR.index -> builder.privilegedMode = deserializeBoolean()
                REGISTRYCREDENTIAL_DESCRIPTOR.index -> builder.registryCredential = deserializeRegistryCredentialDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = EnvironmentType.fromValue(deserializeString())
                // No index left ends the loop, and the builder is then built from the fields that
                // were seen.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
