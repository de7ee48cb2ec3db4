/*
 * Read-only record of one build phase with its type, status, timing and contexts, set once from a
 * Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class BuildPhase private constructor(builder: Builder) {
    /**
     * A list of PhaseContext entries attached to this phase; null means the builder never set it,
     * which differs from an empty list.
     */
    public val contexts: List<PhaseContext>? = builder.contexts
    public val durationInSeconds: Long? = builder.durationInSeconds
    public val endTime: Instant? = builder.endTime
    public val phaseStatus: StatusType? = builder.phaseStatus
    /**
     * Typed as BuildPhaseType, unlike the raw String in Build.currentPhase, so this field can
     * carry SdkUnknown values.
     */
    public val phaseType: BuildPhaseType? = builder.phaseType
    public val startTime: Instant? = builder.startTime

    public class Builder {
        public var contexts: List<PhaseContext>? = null
        public var durationInSeconds: Long? = null
        public var endTime: Instant? = null
        public var phaseStatus: StatusType? = null
        public var phaseType: BuildPhaseType? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal fun build(): BuildPhase = BuildPhase(this)
    }
}
