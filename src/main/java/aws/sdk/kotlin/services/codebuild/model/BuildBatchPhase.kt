/*
 * Read-only record of one batch phase: its type, status, start and end times and duration, each
 * nullable and set through a Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class BuildBatchPhase private constructor(builder: Builder) {
    /**
     * The duration is stored as given; it is not computed from startTime and endTime. A 90-second
     * phase with a null endTime is possible.
     */
    public val durationInSeconds: Long? = builder.durationInSeconds
    public val endTime: Instant? = builder.endTime
    public val phaseStatus: StatusType? = builder.phaseStatus
    public val phaseType: BuildBatchPhaseType? = builder.phaseType
    public val startTime: Instant? = builder.startTime

    public class Builder {
        public var durationInSeconds: Long? = null
        public var endTime: Instant? = null
        public var phaseStatus: StatusType? = null
        public var phaseType: BuildBatchPhaseType? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal fun build(): BuildBatchPhase = BuildBatchPhase(this)
    }
}
