/*
 * Maps cache modes to and from their wire strings. The three known modes are singleton objects,
 * and fromValue wraps any other string in SdkUnknown rather than throwing. toString returns the
 * wire string, so printing and parsing round-trip for the known modes.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class CacheMode {
    companion object {
        /**
         * Case-sensitive exact match: "LOCAL_SOURCE_CACHE" gives LocalSourceCache, while
         * "LOCAL_SOURCE" becomes SdkUnknown("LOCAL_SOURCE").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.CacheMode = when(str) {
            "LOCAL_DOCKER_LAYER_CACHE" -> CacheMode.LocalDockerLayerCache
            "LOCAL_SOURCE_CACHE" -> CacheMode.LocalSourceCache
            "LOCAL_CUSTOM_CACHE" -> CacheMode.LocalCustomCache

            else -> SdkUnknown(str)
        }

        /**
         * Returns the three known modes in declaration order and never includes SdkUnknown.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.CacheMode> = listOf(
            LocalDockerLayerCache,
            LocalSourceCache,
            LocalCustomCache,
        )
    }
    abstract val value: kotlin.String

    object LocalDockerLayerCache : CacheMode() {
        override val value: kotlin.String = "LOCAL_DOCKER_LAYER_CACHE"

        override fun toString(): kotlin.String = value
    }

    object LocalSourceCache : CacheMode() {
        override val value: kotlin.String = "LOCAL_SOURCE_CACHE"

        override fun toString(): kotlin.String = value
    }

    object LocalCustomCache : CacheMode() {
        override val value: kotlin.String = "LOCAL_CUSTOM_CACHE"

        override fun toString(): kotlin.String = value
    }

    /**
     * A data class, so equality and hashing use the kept string; this lets unknown modes be
     * compared or stored in sets.
     */
    data class SdkUnknown(override val value: kotlin.String) : CacheMode() {
        override fun toString(): kotlin.String = value
    }
}
