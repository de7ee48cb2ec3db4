/*
 * Holds a project's cache settings as an immutable value: the companion invoke runs a
 * configuration block on a fresh Builder, then build hands that Builder to the private
 * constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ProjectCache private constructor(builder: Builder) {
    public val location: String? = builder.location
    public val modes: List<CacheMode>? = builder.modes
    public val type: CacheType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectCache = Builder().apply(block).build()
    }

    public class Builder {
        public var location: String? = null
        public var modes: List<CacheMode>? = null
        public var type: CacheType? = null

        @PublishedApi
        internal fun build(): ProjectCache = ProjectCache(this)
    }
}
