/*
 * Holds one optional arn string; the private constructor forces creation through invoke, which
 * applies the caller's block to a new Builder and copies arn when build runs.
 */
package aws.sdk.kotlin.services.codebuild.model

public class DeleteReportGroupRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteReportGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal fun build(): DeleteReportGroupRequest = DeleteReportGroupRequest(this)
    }
}
