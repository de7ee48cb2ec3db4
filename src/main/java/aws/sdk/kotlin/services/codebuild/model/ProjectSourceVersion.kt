/*
 * Pairs a source identifier with a source version string. The companion invoke fills a Builder
 * through a block, and build copies both nullable fields into this immutable object.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ProjectSourceVersion private constructor(builder: Builder) {
    public val sourceIdentifier: String? = builder.sourceIdentifier
    public val sourceVersion: String? = builder.sourceVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectSourceVersion = Builder().apply(block).build()
    }

    public class Builder {
        public var sourceIdentifier: String? = null
        public var sourceVersion: String? = null

        @PublishedApi
        internal fun build(): ProjectSourceVersion = ProjectSourceVersion(this)
    }
}
