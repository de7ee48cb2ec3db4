/*
 * Writes a RegistryCredential as a JSON object with two fields, credential and credentialProvider,
 * leaving out whichever one is null.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.RegistryCredential
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegistryCredentialDocument(serializer: Serializer, input: RegistryCredential) {
    val CREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credential"))
    val CREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialProvider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIAL_DESCRIPTOR)
        field(CREDENTIALPROVIDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.credential?.let { field(CREDENTIAL_DESCRIPTOR, it) }
        // The provider enum is written as its string value, which matches the fromValue conversion
        // in the deserializer.
        input.credentialProvider?.let { field(CREDENTIALPROVIDER_DESCRIPTOR, it.value) }
    }
}
