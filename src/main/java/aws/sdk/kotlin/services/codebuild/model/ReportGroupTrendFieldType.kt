/*
 * Names the fields a report group trend can be computed over, as typed values with their wire
 * strings. fromValue maps each of the nine known strings to its singleton by an exact,
 * case-sensitive match and any other string to SdkUnknown. values lists the nine singletons in the
 * same order as fromValue's branches, and value or toString returns the wire string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ReportGroupTrendFieldType {
    companion object {
        /**
         * Example: "LINE_COVERAGE" returns LineCoverage, while "line_coverage" falls to the else
         * branch and returns SdkUnknown("line_coverage"), whose value is that same lowercase
         * string.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ReportGroupTrendFieldType = when(str) {
            "PASS_RATE" -> ReportGroupTrendFieldType.PassRate
            "DURATION" -> ReportGroupTrendFieldType.Duration
            "TOTAL" -> ReportGroupTrendFieldType.Total
            "LINE_COVERAGE" -> ReportGroupTrendFieldType.LineCoverage
            "LINES_COVERED" -> ReportGroupTrendFieldType.LinesCovered
            "LINES_MISSED" -> ReportGroupTrendFieldType.LinesMissed
            "BRANCH_COVERAGE" -> ReportGroupTrendFieldType.BranchCoverage
            "BRANCHES_COVERED" -> ReportGroupTrendFieldType.BranchesCovered
            "BRANCHES_MISSED" -> ReportGroupTrendFieldType.BranchesMissed

            else -> SdkUnknown(str)
        }

        /**
         * A new singleton must be added both here and in fromValue. Otherwise it is either missing
         * from this list or never returned by parsing.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ReportGroupTrendFieldType> = listOf(
            PassRate,
            Duration,
            Total,
            LineCoverage,
            LinesCovered,
            LinesMissed,
            BranchCoverage,
            BranchesCovered,
            BranchesMissed,
        )
    }
    /**
     * Each subtype supplies the wire string: the singletons fix it as a constant, and SdkUnknown
     * takes it from its constructor.
     */
    abstract val value: kotlin.String

    object PassRate : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "PASS_RATE"

        override fun toString(): kotlin.String = value
    }

    object Duration : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "DURATION"

        override fun toString(): kotlin.String = value
    }

    object Total : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "TOTAL"

        override fun toString(): kotlin.String = value
    }

    object LineCoverage : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "LINE_COVERAGE"

        override fun toString(): kotlin.String = value
    }

    object LinesCovered : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "LINES_COVERED"

        override fun toString(): kotlin.String = value
    }

    object LinesMissed : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "LINES_MISSED"

        override fun toString(): kotlin.String = value
    }

    object BranchCoverage : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "BRANCH_COVERAGE"

        override fun toString(): kotlin.String = value
    }

    object BranchesCovered : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "BRANCHES_COVERED"

        override fun toString(): kotlin.String = value
    }

    object BranchesMissed : ReportGroupTrendFieldType() {
        override val value: kotlin.String = "BRANCHES_MISSED"

        override fun toString(): kotlin.String = value
    }

    /**
     * Holds any string the service sends that fromValue does not know. Parsing therefore never
     * throws, and the string survives a round trip through value.
     */
    data class SdkUnknown(override val value: kotlin.String) : ReportGroupTrendFieldType() {
        override fun toString(): kotlin.String = value
    }
}
