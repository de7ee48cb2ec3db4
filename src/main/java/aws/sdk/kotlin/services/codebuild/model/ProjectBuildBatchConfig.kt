/*
 * Settings for batch builds attached to Project.buildBatchConfig: a BatchReportModeType, a
 * combineArtifacts flag, BatchRestrictions, its own serviceRole string and a timeout. invoke fills
 * a fresh Builder, and build copies the five fields without validating any of them.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ProjectBuildBatchConfig private constructor(builder: Builder) {
    public val batchReportMode: BatchReportModeType? = builder.batchReportMode
    public val combineArtifacts: Boolean? = builder.combineArtifacts
    public val restrictions: BatchRestrictions? = builder.restrictions
    /**
     * Separate from Project.serviceRole; this code does not link the two values.
     */
    public val serviceRole: String? = builder.serviceRole
    /**
     * Int?, so unset differs from 0; no bound is applied.
     */
    public val timeoutInMins: Int? = builder.timeoutInMins

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectBuildBatchConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var batchReportMode: BatchReportModeType? = null
        public var combineArtifacts: Boolean? = null
        public var restrictions: BatchRestrictions? = null
        public var serviceRole: String? = null
        public var timeoutInMins: Int? = null

        @PublishedApi
        internal fun build(): ProjectBuildBatchConfig = ProjectBuildBatchConfig(this)
    }
}
