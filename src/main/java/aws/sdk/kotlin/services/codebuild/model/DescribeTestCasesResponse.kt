/*
 * Paged result holding a list of TestCase entries and a nextToken; only same-module code can build
 * it, since its one factory is the internal build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class DescribeTestCasesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val testCases: List<TestCase>? = builder.testCases

    public class Builder {
        public var nextToken: String? = null
        public var testCases: List<TestCase>? = null

        @PublishedApi
        internal fun build(): DescribeTestCasesResponse = DescribeTestCasesResponse(this)
    }
}
