/*
 * Pairs an auth type with a resource string for a source. The companion invoke fills a Builder
 * through a block, and build copies both nullable values into this object.
 */
package aws.sdk.kotlin.services.codebuild.model

public class SourceAuth private constructor(builder: Builder) {
    public val resource: String? = builder.resource
    public val type: SourceAuthType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SourceAuth = Builder().apply(block).build()
    }

    public class Builder {
        public var resource: String? = null
        public var type: SourceAuthType? = null

        @PublishedApi
        internal fun build(): SourceAuth = SourceAuth(this)
    }
}
