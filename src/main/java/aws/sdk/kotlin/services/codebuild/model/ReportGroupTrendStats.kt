/*
 * Holds the average, max and min of a trend as strings, not numbers, so callers parse them. Only
 * the internal build creates instances, since there is no companion invoke.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ReportGroupTrendStats private constructor(builder: Builder) {
    public val average: String? = builder.average
    public val max: String? = builder.max
    public val min: String? = builder.min

    public class Builder {
        public var average: String? = null
        public var max: String? = null
        public var min: String? = null

        @PublishedApi
        internal fun build(): ReportGroupTrendStats = ReportGroupTrendStats(this)
    }
}
