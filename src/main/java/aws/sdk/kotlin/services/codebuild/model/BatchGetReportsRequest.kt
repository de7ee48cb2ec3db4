/*
 * Read-only request carrying the report ARNs to look up, created by running a configuration block
 * on a mutable Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

public class BatchGetReportsRequest private constructor(builder: Builder) {
    public val reportArns: List<String>? = builder.reportArns

    public companion object {
        /**
         * Builds in two steps: BatchGetReportsRequest { reportArns = listOf(a, b) } makes a
         * Builder, runs the block on it, then calls build().
         */
        public operator fun invoke(block: Builder.() -> Unit): BatchGetReportsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var reportArns: List<String>? = null

        @PublishedApi
        internal fun build(): BatchGetReportsRequest = BatchGetReportsRequest(this)
    }
}
