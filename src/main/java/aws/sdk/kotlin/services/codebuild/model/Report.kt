/*
 * Describes one report as returned by the service: fields are filled on a Builder and frozen by
 * build into read-only properties. With no companion invoke, instances come only through the
 * internal build, which public inline code may call because of @PublishedApi.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class Report private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val codeCoverageSummary: CodeCoverageReportSummary? = builder.codeCoverageSummary
    /**
     * created and expired are separate nullable Instants; nothing here requires expired to come
     * after created.
     */
    public val created: Instant? = builder.created
    public val executionId: String? = builder.executionId
    public val expired: Instant? = builder.expired
    public val exportConfig: ReportExportConfig? = builder.exportConfig
    public val name: String? = builder.name
    public val reportGroupArn: String? = builder.reportGroupArn
    public val status: ReportStatusType? = builder.status
    public val testSummary: TestReportSummary? = builder.testSummary
    /**
     * truncated is a nullable Boolean, so null, false and true are three distinct states.
     */
    public val truncated: Boolean? = builder.truncated
    public val type: ReportType? = builder.type

    public class Builder {
        public var arn: String? = null
        public var codeCoverageSummary: CodeCoverageReportSummary? = null
        public var created: Instant? = null
        public var executionId: String? = null
        public var expired: Instant? = null
        public var exportConfig: ReportExportConfig? = null
        public var name: String? = null
        public var reportGroupArn: String? = null
        public var status: ReportStatusType? = null
        public var testSummary: TestReportSummary? = null
        public var truncated: Boolean? = null
        public var type: ReportType? = null

        @PublishedApi
        internal fun build(): Report = Report(this)
    }
}
