/*
 * Holds only an optional nextToken, set in the invoke block; build copies it unchanged and rejects
 * nothing.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListProjectsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListProjectsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListProjectsRequest = ListProjectsRequest(this)
    }
}
