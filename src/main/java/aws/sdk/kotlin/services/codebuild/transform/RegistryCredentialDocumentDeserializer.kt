/*
 * Reads one JSON object into a RegistryCredential. It loops over the incoming fields, stores the
 * credential string as it is, and converts the provider string into a CredentialProviderType
 * before it goes on the builder.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CredentialProviderType
import aws.sdk.kotlin.services.codebuild.model.RegistryCredential
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRegistryCredentialDocument(deserializer: Deserializer): RegistryCredential {
    val builder = RegistryCredential.Builder()
    val CREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credential"))
    val CREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialProvider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIAL_DESCRIPTOR)
        field(CREDENTIALPROVIDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREDENTIAL_DESCRIPTOR.index -> builder.credential = deserializeString()
                // The provider arrives as a plain JSON string and is turned into the enum with
                // CredentialProviderType.fromValue, so this branch depends on that conversion for
                // every provider value.
                CREDENTIALPROVIDER_DESCRIPTOR.index -> builder.credentialProvider = CredentialProviderType.fromValue(deserializeString())
                // Null from findNextFieldIndex means the object has ended, and the labelled break
                // leaves the while loop rather than the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
