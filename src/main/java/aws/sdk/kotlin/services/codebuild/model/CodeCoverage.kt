/*
 * Read-only coverage record for one file in a report. It stores line and branch counts, their
 * percentages, an expiry time and the owning report's ARN. Every field is nullable and is set once
 * from a Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class CodeCoverage private constructor(builder: Builder) {
    /**
     * Percentages are Doubles and counts are Ints, and both are stored as given. With linesCovered
     * 30 and linesMissed 10, lineCoveragePercentage is not computed as 75.0; it holds whatever the
     * builder set.
     */
    public val branchCoveragePercentage: Double? = builder.branchCoveragePercentage
    public val branchesCovered: Int? = builder.branchesCovered
    public val branchesMissed: Int? = builder.branchesMissed
    /**
     * An Instant whose meaning comes from the service; nothing here compares it with the current
     * time.
     */
    public val expired: Instant? = builder.expired
    public val filePath: String? = builder.filePath
    public val id: String? = builder.id
    public val lineCoveragePercentage: Double? = builder.lineCoveragePercentage
    public val linesCovered: Int? = builder.linesCovered
    public val linesMissed: Int? = builder.linesMissed
    public val reportArn: String? = builder.reportArn

    public class Builder {
        public var branchCoveragePercentage: Double? = null
        public var branchesCovered: Int? = null
        public var branchesMissed: Int? = null
        public var expired: Instant? = null
        public var filePath: String? = null
        public var id: String? = null
        public var lineCoveragePercentage: Double? = null
        public var linesCovered: Int? = null
        public var linesMissed: Int? = null
        public var reportArn: String? = null

        @PublishedApi
        internal fun build(): CodeCoverage = CodeCoverage(this)
    }
}
