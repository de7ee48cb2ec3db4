/*
 * Read-only pair of an artifact identifier and a location string, both null unless the builder set
 * them.
 */
package aws.sdk.kotlin.services.codebuild.model

public class BuildArtifacts private constructor(builder: Builder) {
    public val artifactIdentifier: String? = builder.artifactIdentifier
    public val location: String? = builder.location

    public class Builder {
        public var artifactIdentifier: String? = null
        public var location: String? = null

        @PublishedApi
        internal fun build(): BuildArtifacts = BuildArtifacts(this)
    }
}
