/*
 * Types the kind of a report. fromValue turns "TEST" and "CODE_COVERAGE" into the Test and
 * CodeCoverage singletons and any other string into SdkUnknown, and toString returns the wire
 * string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ReportType {
    companion object {
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ReportType = when(str) {
            "TEST" -> ReportType.Test
            "CODE_COVERAGE" -> ReportType.CodeCoverage

            else -> SdkUnknown(str)
        }

        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ReportType> = listOf(
            Test,
            CodeCoverage,
        )
    }
    abstract val value: kotlin.String

    object Test : ReportType() {
        override val value: kotlin.String = "TEST"

        override fun toString(): kotlin.String = value
    }

    object CodeCoverage : ReportType() {
        override val value: kotlin.String = "CODE_COVERAGE"

        override fun toString(): kotlin.String = value
    }

    /**
     * Keeps an unrecognized report type string, so parsing does not fail and value returns the
     * string unchanged.
     */
    data class SdkUnknown(override val value: kotlin.String) : ReportType() {
        override fun toString(): kotlin.String = value
    }
}
