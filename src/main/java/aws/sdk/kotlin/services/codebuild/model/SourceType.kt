/*
 * Types the kinds of build source by their wire strings. fromValue compares the input against
 * seven exact, case-sensitive strings and returns the matching singleton, or SdkUnknown carrying
 * the raw string. values lists the same seven in branch order, and value or toString turns any
 * member back into its string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class SourceType {
    companion object {
        /**
         * Example: "S3" returns the S3 object, and "GITHUB_ENTERPRISE" returns GithubEnterprise,
         * not Github, since the whole string must match.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.SourceType = when(str) {
            "CODECOMMIT" -> SourceType.Codecommit
            "CODEPIPELINE" -> SourceType.Codepipeline
            "GITHUB" -> SourceType.Github
            "S3" -> SourceType.S3
            "BITBUCKET" -> SourceType.Bitbucket
            "GITHUB_ENTERPRISE" -> SourceType.GithubEnterprise
            "NO_SOURCE" -> SourceType.NoSource

            else -> SdkUnknown(str)
        }

        fun values(): List<aws.sdk.kotlin.services.codebuild.model.SourceType> = listOf(
            Codecommit,
            Codepipeline,
            Github,
            S3,
            Bitbucket,
            GithubEnterprise,
            NoSource,
        )
    }
    abstract val value: kotlin.String

    object Codecommit : SourceType() {
        override val value: kotlin.String = "CODECOMMIT"

        override fun toString(): kotlin.String = value
    }

    object Codepipeline : SourceType() {
        override val value: kotlin.String = "CODEPIPELINE"

        override fun toString(): kotlin.String = value
    }

    object Github : SourceType() {
        override val value: kotlin.String = "GITHUB"

        override fun toString(): kotlin.String = value
    }

    object S3 : SourceType() {
        override val value: kotlin.String = "S3"

        override fun toString(): kotlin.String = value
    }

    object Bitbucket : SourceType() {
        override val value: kotlin.String = "BITBUCKET"

        override fun toString(): kotlin.String = value
    }

    object GithubEnterprise : SourceType() {
        override val value: kotlin.String = "GITHUB_ENTERPRISE"

        override fun toString(): kotlin.String = value
    }

    /**
     * NoSource is an ordinary member with value "NO_SOURCE", distinct from a null source type.
     */
    object NoSource : SourceType() {
        override val value: kotlin.String = "NO_SOURCE"

        override fun toString(): kotlin.String = value
    }

    /**
     * Keeps unknown strings so parsing never throws. Compare these by value, since each fromValue
     * call creates a new instance.
     */
    data class SdkUnknown(override val value: kotlin.String) : SourceType() {
        override fun toString(): kotlin.String = value
    }
}
