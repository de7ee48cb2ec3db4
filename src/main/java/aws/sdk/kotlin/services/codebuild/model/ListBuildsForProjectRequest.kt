/*
 * Request for build ids of the project named projectName, paged by nextToken; both values are
 * copied from the Builder when invoke calls build after running the caller's block.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListBuildsForProjectRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val projectName: String? = builder.projectName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBuildsForProjectRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null
        public var projectName: String? = null

        @PublishedApi
        internal fun build(): ListBuildsForProjectRequest = ListBuildsForProjectRequest(this)
    }
}
