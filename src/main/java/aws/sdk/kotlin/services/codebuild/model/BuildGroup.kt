/*
 * Read-only view of one group in a build batch, with its identifier, the groups it depends on, a
 * failure flag, and current and prior build summaries.
 */
package aws.sdk.kotlin.services.codebuild.model

public class BuildGroup private constructor(builder: Builder) {
    public val currentBuildSummary: BuildSummary? = builder.currentBuildSummary
    /**
     * Holds plain strings; nothing here checks that they match another group's identifier or that
     * the dependencies contain no cycle.
     */
    public val dependsOn: List<String>? = builder.dependsOn
    public val identifier: String? = builder.identifier
    public val ignoreFailure: Boolean? = builder.ignoreFailure
    /**
     * Prior summaries are a separate list from currentBuildSummary and are never merged with it
     * here.
     */
    public val priorBuildSummaryList: List<BuildSummary>? = builder.priorBuildSummaryList

    public class Builder {
        public var currentBuildSummary: BuildSummary? = null
        public var dependsOn: List<String>? = null
        public var identifier: String? = null
        public var ignoreFailure: Boolean? = null
        public var priorBuildSummaryList: List<BuildSummary>? = null

        @PublishedApi
        internal fun build(): BuildGroup = BuildGroup(this)
    }
}
