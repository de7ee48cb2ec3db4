/*
 * Result holding a list of CodeCoverage entries and an optional nextToken; it has no public
 * factory, so it is built only inside this module through Builder.build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class DescribeCodeCoveragesResponse private constructor(builder: Builder) {
    /**
     * Stores the same list object the Builder held; no copy is made here.
     */
    public val codeCoverages: List<CodeCoverage>? = builder.codeCoverages
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var codeCoverages: List<CodeCoverage>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): DescribeCodeCoveragesResponse = DescribeCodeCoveragesResponse(this)
    }
}
