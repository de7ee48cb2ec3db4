/*
 * Two known credential kinds, Codebuild and ServiceRole, each an object whose value is the exact
 * wire string, with SdkUnknown catching any other text so that parsing never fails.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ImagePullCredentialsType {
    companion object {
        /**
         * "SERVICE_ROLE" gives ServiceRole; "Service_Role" differs in case and becomes
         * SdkUnknown("Service_Role").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ImagePullCredentialsType = when(str) {
            "CODEBUILD" -> ImagePullCredentialsType.Codebuild
            "SERVICE_ROLE" -> ImagePullCredentialsType.ServiceRole

            else -> SdkUnknown(str)
        }

        /**
         * Known cases only, in declaration order; SdkUnknown is never included.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ImagePullCredentialsType> = listOf(
            Codebuild,
            ServiceRole,
        )
    }
    abstract val value: kotlin.String

    object Codebuild : ImagePullCredentialsType() {
        override val value: kotlin.String = "CODEBUILD"

        override fun toString(): kotlin.String = value
    }

    object ServiceRole : ImagePullCredentialsType() {
        override val value: kotlin.String = "SERVICE_ROLE"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : ImagePullCredentialsType() {
        override fun toString(): kotlin.String = value
    }
}
