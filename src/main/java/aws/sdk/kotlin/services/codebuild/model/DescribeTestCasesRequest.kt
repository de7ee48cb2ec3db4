/*
 * Request for test cases of the report at reportArn, optionally narrowed by a TestCaseFilter and
 * paged with maxResults and nextToken; every field may stay null, because build checks nothing.
 */
package aws.sdk.kotlin.services.codebuild.model

public class DescribeTestCasesRequest private constructor(builder: Builder) {
    public val filter: TestCaseFilter? = builder.filter
    /**
     * Boxed Int, so null, meaning unset, differs from an explicit 0; no range is enforced here.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val reportArn: String? = builder.reportArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeTestCasesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var filter: TestCaseFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var reportArn: String? = null

        @PublishedApi
        internal fun build(): DescribeTestCasesRequest = DescribeTestCasesRequest(this)
    }
}
