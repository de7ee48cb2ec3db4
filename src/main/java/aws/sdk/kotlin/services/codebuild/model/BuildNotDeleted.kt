/*
 * Read-only pair of a build id and a raw status code string, both nullable and filled through the
 * internal build().
 */
package aws.sdk.kotlin.services.codebuild.model

public class BuildNotDeleted private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val statusCode: String? = builder.statusCode

    public class Builder {
        public var id: String? = null
        public var statusCode: String? = null

        @PublishedApi
        internal fun build(): BuildNotDeleted = BuildNotDeleted(this)
    }
}
