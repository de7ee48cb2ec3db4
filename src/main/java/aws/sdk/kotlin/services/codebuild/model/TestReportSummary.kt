/*
 * Immutable summary with an optional duration in nanoseconds, a map of counts keyed by status
 * string, and a total. There is no companion invoke, so instances come only from Builder.build,
 * which is internal.
 */
package aws.sdk.kotlin.services.codebuild.model

public class TestReportSummary private constructor(builder: Builder) {
    public val durationInNanoSeconds: Long? = builder.durationInNanoSeconds
    public val statusCounts: Map<String, Int>? = builder.statusCounts
    public val total: Int? = builder.total

    public class Builder {
        public var durationInNanoSeconds: Long? = null
        public var statusCounts: Map<String, Int>? = null
        public var total: Int? = null

        @PublishedApi
        internal fun build(): TestReportSummary = TestReportSummary(this)
    }
}
