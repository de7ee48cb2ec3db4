/*
 * Converts credential provider strings to typed values and back: fromValue maps the one known
 * string to SecretsManager and wraps any other string in SdkUnknown, whose value and toString
 * return it unchanged.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class CredentialProviderType {
    companion object {
        /**
         * Matching is exact and case-sensitive, so "secrets_manager" becomes
         * SdkUnknown("secrets_manager").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.CredentialProviderType = when(str) {
            "SECRETS_MANAGER" -> CredentialProviderType.SecretsManager

            else -> SdkUnknown(str)
        }

        /**
         * Holds only the known variant, never any SdkUnknown.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.CredentialProviderType> = listOf(
            SecretsManager,
        )
    }
    abstract val value: kotlin.String

    object SecretsManager : CredentialProviderType() {
        override val value: kotlin.String = "SECRETS_MANAGER"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : CredentialProviderType() {
        override fun toString(): kotlin.String = value
    }
}
