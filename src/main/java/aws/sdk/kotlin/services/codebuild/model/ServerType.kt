/*
 * Types the source server kinds by their wire strings. fromValue returns Github, Bitbucket or
 * GithubEnterprise on an exact, case-sensitive match and SdkUnknown with the raw string otherwise.
 * values lists the three known members, and toString returns each member's string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ServerType {
    companion object {
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ServerType = when(str) {
            "GITHUB" -> ServerType.Github
            "BITBUCKET" -> ServerType.Bitbucket
            "GITHUB_ENTERPRISE" -> ServerType.GithubEnterprise

            else -> SdkUnknown(str)
        }

        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ServerType> = listOf(
            Github,
            Bitbucket,
            GithubEnterprise,
        )
    }
    abstract val value: kotlin.String

    object Github : ServerType() {
        override val value: kotlin.String = "GITHUB"

        override fun toString(): kotlin.String = value
    }

    object Bitbucket : ServerType() {
        override val value: kotlin.String = "BITBUCKET"

        override fun toString(): kotlin.String = value
    }

    /**
     * "GITHUB_ENTERPRISE" is its own exact string in fromValue, so it never resolves to Github
     * even though it begins with the same letters.
     */
    object GithubEnterprise : ServerType() {
        override val value: kotlin.String = "GITHUB_ENTERPRISE"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : ServerType() {
        override fun toString(): kotlin.String = value
    }
}
