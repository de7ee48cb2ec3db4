/*
 * Maps cache types to and from their wire strings, turning unmatched strings into SdkUnknown so
 * fromValue never throws.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class CacheType {
    companion object {
        /**
         * Case-sensitive exact match: "S3" gives S3, while "s3" becomes SdkUnknown("s3"), and
         * "NO_CACHE" gives NoCache.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.CacheType = when(str) {
            "NO_CACHE" -> CacheType.NoCache
            "S3" -> CacheType.S3
            "LOCAL" -> CacheType.Local

            else -> SdkUnknown(str)
        }

        /**
         * Returns the three known types in declaration order; SdkUnknown values are excluded.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.CacheType> = listOf(
            NoCache,
            S3,
            Local,
        )
    }
    abstract val value: kotlin.String

    object NoCache : CacheType() {
        override val value: kotlin.String = "NO_CACHE"

        override fun toString(): kotlin.String = value
    }

    object S3 : CacheType() {
        override val value: kotlin.String = "S3"

        override fun toString(): kotlin.String = value
    }

    object Local : CacheType() {
        override val value: kotlin.String = "LOCAL"

        override fun toString(): kotlin.String = value
    }

    /**
     * Keeps the unmatched string, and two instances holding the same string are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : CacheType() {
        override fun toString(): kotlin.String = value
    }
}
