/*
 * Request naming a report by reportArn with an optional nextToken; both are copied from the
 * Builder once, when invoke calls build after the block has run.
 */
package aws.sdk.kotlin.services.codebuild.model

public class DescribeCodeCoveragesRequest private constructor(builder: Builder) {
    /**
     * Null on a first call; a later call can pass the nextToken found in
     * DescribeCodeCoveragesResponse.
     */
    public val nextToken: String? = builder.nextToken
    public val reportArn: String? = builder.reportArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCodeCoveragesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null
        public var reportArn: String? = null

        @PublishedApi
        internal fun build(): DescribeCodeCoveragesRequest = DescribeCodeCoveragesRequest(this)
    }
}
