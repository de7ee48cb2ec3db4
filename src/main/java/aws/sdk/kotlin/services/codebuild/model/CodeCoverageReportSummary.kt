/*
 * Read-only coverage totals for a whole report: line and branch counts and percentages, all
 * nullable and set through a Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

public class CodeCoverageReportSummary private constructor(builder: Builder) {
    /**
     * The percentage fields are not derived from the covered and missed counts, so a maintainer
     * must not assume they agree.
     */
    public val branchCoveragePercentage: Double? = builder.branchCoveragePercentage
    public val branchesCovered: Int? = builder.branchesCovered
    public val branchesMissed: Int? = builder.branchesMissed
    public val lineCoveragePercentage: Double? = builder.lineCoveragePercentage
    public val linesCovered: Int? = builder.linesCovered
    public val linesMissed: Int? = builder.linesMissed

    public class Builder {
        public var branchCoveragePercentage: Double? = null
        public var branchesCovered: Int? = null
        public var branchesMissed: Int? = null
        public var lineCoveragePercentage: Double? = null
        public var linesCovered: Int? = null
        public var linesMissed: Int? = null

        @PublishedApi
        internal fun build(): CodeCoverageReportSummary = CodeCoverageReportSummary(this)
    }
}
