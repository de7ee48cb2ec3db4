/*
 * Maps OAUTH, BASIC_AUTH and PERSONAL_ACCESS_TOKEN to singleton objects and keeps any other string
 * in SdkUnknown instead of failing. For every variant, toString gives back the original text.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class AuthType {
    companion object {
        /**
         * The when compares whole strings exactly, so "oauth" or "OAUTH " becomes SdkUnknown, not
         * Oauth.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.AuthType = when(str) {
            "OAUTH" -> AuthType.Oauth
            "BASIC_AUTH" -> AuthType.BasicAuth
            "PERSONAL_ACCESS_TOKEN" -> AuthType.PersonalAccessToken

            else -> SdkUnknown(str)
        }

        /**
         * Returns just the three named objects; unknown values are never included.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.AuthType> = listOf(
            Oauth,
            BasicAuth,
            PersonalAccessToken,
        )
    }
    abstract val value: kotlin.String

    object Oauth : AuthType() {
        override val value: kotlin.String = "OAUTH"

        override fun toString(): kotlin.String = value
    }

    object BasicAuth : AuthType() {
        override val value: kotlin.String = "BASIC_AUTH"

        override fun toString(): kotlin.String = value
    }

    object PersonalAccessToken : AuthType() {
        override val value: kotlin.String = "PERSONAL_ACCESS_TOKEN"

        override fun toString(): kotlin.String = value
    }

    /**
     * Equality comes from the data class, so SdkUnknown("X") equals another SdkUnknown("X").
     */
    data class SdkUnknown(override val value: kotlin.String) : AuthType() {
        override fun toString(): kotlin.String = value
    }
}
