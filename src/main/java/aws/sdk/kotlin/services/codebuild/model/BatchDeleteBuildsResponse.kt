/*
 * Holds the deleted build ids and the BuildNotDeleted entries, both null unless set. The
 * constructor is private and build is internal, so no public factory can create one.
 */
package aws.sdk.kotlin.services.codebuild.model

public class BatchDeleteBuildsResponse private constructor(builder: Builder) {
    public val buildsDeleted: List<String>? = builder.buildsDeleted
    public val buildsNotDeleted: List<BuildNotDeleted>? = builder.buildsNotDeleted

    public class Builder {
        public var buildsDeleted: List<String>? = null
        public var buildsNotDeleted: List<BuildNotDeleted>? = null

        @PublishedApi
        internal fun build(): BatchDeleteBuildsResponse = BatchDeleteBuildsResponse(this)
    }
}
