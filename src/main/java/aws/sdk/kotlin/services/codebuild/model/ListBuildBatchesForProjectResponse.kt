/*
 * One page of build batch ids as plain strings plus a nextToken of the same type the request
 * takes; it is built only within this module through the internal build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListBuildBatchesForProjectResponse private constructor(builder: Builder) {
    public val ids: List<String>? = builder.ids
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var ids: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListBuildBatchesForProjectResponse = ListBuildBatchesForProjectResponse(this)
    }
}
