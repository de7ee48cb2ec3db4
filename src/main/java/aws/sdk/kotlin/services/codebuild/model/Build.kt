/*
 * Read-only snapshot of a single build, with identity, number, status, phases, debug session and
 * start and end times. The constructor reads each property from a Builder once. Later changes to
 * the builder therefore do not reach an existing Build. Every property is nullable and stays null
 * when the builder left it unset.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class Build private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * A nullable Boolean, so null (not reported) is distinct from false (not complete).
     */
    public val buildComplete: Boolean? = builder.buildComplete
    public val buildNumber: Long? = builder.buildNumber
    /**
     * The status is typed as StatusType, but currentPhase is a raw String and is never parsed into
     * BuildPhaseType.
     */
    public val buildStatus: StatusType? = builder.buildStatus
    public val currentPhase: String? = builder.currentPhase
    public val debugSession: DebugSession? = builder.debugSession
    /**
     * No check ties endTime to startTime or to the phases' durations; each is stored as given.
     */
    public val endTime: Instant? = builder.endTime
    public val id: String? = builder.id
    public val phases: List<BuildPhase>? = builder.phases
    public val projectName: String? = builder.projectName
    public val startTime: Instant? = builder.startTime

    public class Builder {
        public var arn: String? = null
        public var buildComplete: Boolean? = null
        public var buildNumber: Long? = null
        public var buildStatus: StatusType? = null
        public var currentPhase: String? = null
        public var debugSession: DebugSession? = null
        public var endTime: Instant? = null
        public var id: String? = null
        public var phases: List<BuildPhase>? = null
        public var projectName: String? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal fun build(): Build = Build(this)
    }
}
