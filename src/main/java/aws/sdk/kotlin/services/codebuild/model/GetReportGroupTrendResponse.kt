/*
 * Trend result pairing ReportGroupTrendStats with a list of ReportWithRawData entries; it has no
 * public factory and is built only within this module.
 */
package aws.sdk.kotlin.services.codebuild.model

public class GetReportGroupTrendResponse private constructor(builder: Builder) {
    public val rawData: List<ReportWithRawData>? = builder.rawData
    public val stats: ReportGroupTrendStats? = builder.stats

    public class Builder {
        public var rawData: List<ReportWithRawData>? = null
        public var stats: ReportGroupTrendStats? = null

        @PublishedApi
        internal fun build(): GetReportGroupTrendResponse = GetReportGroupTrendResponse(this)
    }
}
