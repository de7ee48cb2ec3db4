/*
 * Maps report modes to and from their wire strings. The known modes are singleton objects, and any
 * other string is kept in SdkUnknown, so parsing never throws and never loses the received text.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class BatchReportModeType {
    companion object {
        /**
         * Matching is exact and case-sensitive. "REPORT_AGGREGATED_BATCH" gives
         * ReportAggregatedBatch, but "report_aggregated_batch" becomes
         * SdkUnknown("report_aggregated_batch").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.BatchReportModeType = when(str) {
            "REPORT_INDIVIDUAL_BUILDS" -> BatchReportModeType.ReportIndividualBuilds
            "REPORT_AGGREGATED_BATCH" -> BatchReportModeType.ReportAggregatedBatch

            else -> SdkUnknown(str)
        }

        /**
         * Lists only the known objects, in declaration order; SdkUnknown values never appear.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.BatchReportModeType> = listOf(
            ReportIndividualBuilds,
            ReportAggregatedBatch,
        )
    }
    abstract val value: kotlin.String

    object ReportIndividualBuilds : BatchReportModeType() {
        override val value: kotlin.String = "REPORT_INDIVIDUAL_BUILDS"

        override fun toString(): kotlin.String = value
    }

    object ReportAggregatedBatch : BatchReportModeType() {
        override val value: kotlin.String = "REPORT_AGGREGATED_BATCH"

        override fun toString(): kotlin.String = value
    }

    /**
     * Keeps the unmatched string as its value; as a data class, two instances holding the same
     * string are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : BatchReportModeType() {
        override fun toString(): kotlin.String = value
    }
}
