/*
 * Maps build batch phase names to and from their wire strings. Seven names match singleton
 * objects, and fromValue wraps any other string in SdkUnknown so it never throws. values() lists
 * the seven known objects in declaration order, which for these names reads as a phase
 * progression. Each object's toString returns its wire string, so printing gives back the exact
 * text fromValue accepts.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class BuildBatchPhaseType {
    companion object {
        /**
         * Case-sensitive exact match: "DOWNLOAD_BATCHSPEC" gives DownloadBatchspec, while
         * "Download_Batchspec" becomes SdkUnknown("Download_Batchspec").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.BuildBatchPhaseType = when(str) {
            "SUBMITTED" -> BuildBatchPhaseType.Submitted
            "DOWNLOAD_BATCHSPEC" -> BuildBatchPhaseType.DownloadBatchspec
            "IN_PROGRESS" -> BuildBatchPhaseType.InProgress
            "COMBINE_ARTIFACTS" -> BuildBatchPhaseType.CombineArtifacts
            "SUCCEEDED" -> BuildBatchPhaseType.Succeeded
            "FAILED" -> BuildBatchPhaseType.Failed
            "STOPPED" -> BuildBatchPhaseType.Stopped

            else -> SdkUnknown(str)
        }

        /**
         * Holds only the seven known objects; callers that iterate this cannot see SdkUnknown
         * values.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.BuildBatchPhaseType> = listOf(
            Submitted,
            DownloadBatchspec,
            InProgress,
            CombineArtifacts,
            Succeeded,
            Failed,
            Stopped,
        )
    }
    abstract val value: kotlin.String

    /**
     * Shares the string "SUBMITTED" with BuildPhaseType.Submitted, but the two are distinct
     * objects of unrelated types and never compare equal.
     */
    object Submitted : BuildBatchPhaseType() {
        override val value: kotlin.String = "SUBMITTED"

        override fun toString(): kotlin.String = value
    }

    object DownloadBatchspec : BuildBatchPhaseType() {
        override val value: kotlin.String = "DOWNLOAD_BATCHSPEC"

        override fun toString(): kotlin.String = value
    }

    object InProgress : BuildBatchPhaseType() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = value
    }

    object CombineArtifacts : BuildBatchPhaseType() {
        override val value: kotlin.String = "COMBINE_ARTIFACTS"

        override fun toString(): kotlin.String = value
    }

    object Succeeded : BuildBatchPhaseType() {
        override val value: kotlin.String = "SUCCEEDED"

        override fun toString(): kotlin.String = value
    }

    object Failed : BuildBatchPhaseType() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = value
    }

    object Stopped : BuildBatchPhaseType() {
        override val value: kotlin.String = "STOPPED"

        override fun toString(): kotlin.String = value
    }

    /**
     * A data class, so SdkUnknown("X") equals another SdkUnknown("X") but equals no named object,
     * even when it holds the same string.
     */
    data class SdkUnknown(override val value: kotlin.String) : BuildBatchPhaseType() {
        override fun toString(): kotlin.String = value
    }
}
