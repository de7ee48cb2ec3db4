/*
 * Describes one test case result within a report, filled on a Builder and frozen by build. With no
 * companion invoke, only the internal build creates instances.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class TestCase private constructor(builder: Builder) {
    /**
     * A Long count of nanoseconds covers about 292 years before it overflows.
     */
    public val durationInNanoSeconds: Long? = builder.durationInNanoSeconds
    public val expired: Instant? = builder.expired
    public val message: String? = builder.message
    public val name: String? = builder.name
    public val prefix: String? = builder.prefix
    public val reportArn: String? = builder.reportArn
    /**
     * status is a plain String, not a typed value, so any text passes through unchecked.
     */
    public val status: String? = builder.status
    public val testRawDataPath: String? = builder.testRawDataPath

    public class Builder {
        public var durationInNanoSeconds: Long? = null
        public var expired: Instant? = null
        public var message: String? = null
        public var name: String? = null
        public var prefix: String? = null
        public var reportArn: String? = null
        public var status: String? = null
        public var testRawDataPath: String? = null

        @PublishedApi
        internal fun build(): TestCase = TestCase(this)
    }
}
