/*
 * Describes one artifact output by an ArtifactsType and a location string; Project uses it for
 * artifacts and, as a list, for secondaryArtifacts, and it is created through invoke.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ProjectArtifacts private constructor(builder: Builder) {
    public val location: String? = builder.location
    public val type: ArtifactsType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectArtifacts = Builder().apply(block).build()
    }

    public class Builder {
        public var location: String? = null
        public var type: ArtifactsType? = null

        @PublishedApi
        internal fun build(): ProjectArtifacts = ProjectArtifacts(this)
    }
}
