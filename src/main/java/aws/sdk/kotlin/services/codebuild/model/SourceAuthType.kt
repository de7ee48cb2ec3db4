/*
 * Maps source auth type strings to typed values. Only "OAUTH" is known and becomes Oauth, while
 * fromValue wraps every other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class SourceAuthType {
    companion object {
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.SourceAuthType = when(str) {
            "OAUTH" -> SourceAuthType.Oauth

            else -> SdkUnknown(str)
        }

        /**
         * Returns a one-element list holding Oauth.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.SourceAuthType> = listOf(
            Oauth,
        )
    }
    abstract val value: kotlin.String

    object Oauth : SourceAuthType() {
        override val value: kotlin.String = "OAUTH"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : SourceAuthType() {
        override fun toString(): kotlin.String = value
    }
}
