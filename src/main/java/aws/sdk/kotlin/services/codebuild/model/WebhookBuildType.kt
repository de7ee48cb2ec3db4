/*
 * Closed set of webhook build types mapped to and from their wire strings. fromValue turns a
 * string into a singleton object or an SdkUnknown wrapper, and value or toString turns it back
 * into the same string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class WebhookBuildType {
    companion object {
        /**
         * Matching is exact and case-sensitive: "BUILD_BATCH" gives BuildBatch, while "build"
         * gives SdkUnknown("build").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.WebhookBuildType = when(str) {
            "BUILD" -> WebhookBuildType.Build
            "BUILD_BATCH" -> WebhookBuildType.BuildBatch

            else -> SdkUnknown(str)
        }

        /**
         * Lists the known objects only; SdkUnknown values never appear here.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.WebhookBuildType> = listOf(
            Build,
            BuildBatch,
        )
    }
    abstract val value: kotlin.String

    object Build : WebhookBuildType() {
        override val value: kotlin.String = "BUILD"

        override fun toString(): kotlin.String = value
    }

    object BuildBatch : WebhookBuildType() {
        override val value: kotlin.String = "BUILD_BATCH"

        override fun toString(): kotlin.String = value
    }

    /**
     * A data class, so two SdkUnknown instances with the same string compare equal, and the raw
     * string round-trips through value.
     */
    data class SdkUnknown(override val value: kotlin.String) : WebhookBuildType() {
        override fun toString(): kotlin.String = value
    }
}
