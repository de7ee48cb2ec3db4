/*
 * Read-only summary of one build: its ARN, status and request time, all nullable and set through a
 * Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class BuildSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val buildStatus: StatusType? = builder.buildStatus
    public val requestedOn: Instant? = builder.requestedOn

    public class Builder {
        public var arn: String? = null
        public var buildStatus: StatusType? = null
        public var requestedOn: Instant? = null

        @PublishedApi
        internal fun build(): BuildSummary = BuildSummary(this)
    }
}
