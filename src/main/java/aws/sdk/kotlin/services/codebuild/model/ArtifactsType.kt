/*
 * Maps the wire strings CODEPIPELINE, S3 and NO_ARTIFACTS to singleton objects and wraps any other
 * string in SdkUnknown, so an unrecognized value still parses. For every variant, toString returns
 * the raw string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ArtifactsType {
    companion object {
        /**
         * Matching is exact and case-sensitive, so "s3" becomes SdkUnknown("s3") rather than S3.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ArtifactsType = when(str) {
            "CODEPIPELINE" -> ArtifactsType.Codepipeline
            "S3" -> ArtifactsType.S3
            "NO_ARTIFACTS" -> ArtifactsType.NoArtifacts

            else -> SdkUnknown(str)
        }

        /**
         * Lists only the three known objects, so SdkUnknown values never appear here.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ArtifactsType> = listOf(
            Codepipeline,
            S3,
            NoArtifacts,
        )
    }
    abstract val value: kotlin.String

    object Codepipeline : ArtifactsType() {
        override val value: kotlin.String = "CODEPIPELINE"

        override fun toString(): kotlin.String = value
    }

    object S3 : ArtifactsType() {
        override val value: kotlin.String = "S3"

        override fun toString(): kotlin.String = value
    }

    object NoArtifacts : ArtifactsType() {
        override val value: kotlin.String = "NO_ARTIFACTS"

        override fun toString(): kotlin.String = value
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string compare equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : ArtifactsType() {
        override fun toString(): kotlin.String = value
    }
}
