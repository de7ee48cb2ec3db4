/*
 * Request with only an optional nextToken and no project field; leaving the token null still
 * yields a valid object, because build checks nothing.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListBuildBatchesRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBuildBatchesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListBuildBatchesRequest = ListBuildBatchesRequest(this)
    }
}
