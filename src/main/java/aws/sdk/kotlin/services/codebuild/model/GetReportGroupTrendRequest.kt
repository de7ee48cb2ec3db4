/*
 * Request asking for a trend on one ReportGroupTrendFieldType over the report group at
 * reportGroupArn, limited by numOfReports; invoke runs the caller's block on a new Builder and
 * copies all three fields.
 */
package aws.sdk.kotlin.services.codebuild.model

public class GetReportGroupTrendRequest private constructor(builder: Builder) {
    /**
     * Nullable, so an unset count differs from zero; build applies no bounds.
     */
    public val numOfReports: Int? = builder.numOfReports
    public val reportGroupArn: String? = builder.reportGroupArn
    public val trendField: ReportGroupTrendFieldType? = builder.trendField

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetReportGroupTrendRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var numOfReports: Int? = null
        public var reportGroupArn: String? = null
        public var trendField: ReportGroupTrendFieldType? = null

        @PublishedApi
        internal fun build(): GetReportGroupTrendRequest = GetReportGroupTrendRequest(this)
    }
}
