/*
 * Types the lifecycle states of a report by their wire strings. fromValue checks five exact,
 * case-sensitive strings and returns the matching singleton, falling back to SdkUnknown with the
 * raw input. values lists the same five, and value or toString returns each member's string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ReportStatusType {
    companion object {
        /**
         * Example: "SUCCEEDED" returns the Succeeded object, so an equality or type check against
         * Succeeded holds; "succeeded" matches no branch and returns SdkUnknown("succeeded").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ReportStatusType = when(str) {
            "GENERATING" -> ReportStatusType.Generating
            "SUCCEEDED" -> ReportStatusType.Succeeded
            "FAILED" -> ReportStatusType.Failed
            "INCOMPLETE" -> ReportStatusType.Incomplete
            "DELETING" -> ReportStatusType.Deleting

            else -> SdkUnknown(str)
        }

        /**
         * Lists the five known statuses in branch order. SdkUnknown values are excluded, so code
         * that loops over this list never sees them.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ReportStatusType> = listOf(
            Generating,
            Succeeded,
            Failed,
            Incomplete,
            Deleting,
        )
    }
    abstract val value: kotlin.String

    object Generating : ReportStatusType() {
        override val value: kotlin.String = "GENERATING"

        override fun toString(): kotlin.String = value
    }

    object Succeeded : ReportStatusType() {
        override val value: kotlin.String = "SUCCEEDED"

        override fun toString(): kotlin.String = value
    }

    object Failed : ReportStatusType() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = value
    }

    object Incomplete : ReportStatusType() {
        override val value: kotlin.String = "INCOMPLETE"

        override fun toString(): kotlin.String = value
    }

    object Deleting : ReportStatusType() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : ReportStatusType() {
        override fun toString(): kotlin.String = value
    }
}
