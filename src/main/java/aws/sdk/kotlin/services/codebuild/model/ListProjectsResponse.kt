/*
 * Holds the projects list of strings and an optional nextToken; since build is internal, code
 * outside this module only reads it.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListProjectsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val projects: List<String>? = builder.projects

    public class Builder {
        public var nextToken: String? = null
        public var projects: List<String>? = null

        @PublishedApi
        internal fun build(): ListProjectsResponse = ListProjectsResponse(this)
    }
}
