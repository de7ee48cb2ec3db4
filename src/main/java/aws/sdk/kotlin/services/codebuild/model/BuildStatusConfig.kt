/*
 * Read-only pair of a context string and a target URL string, set by a block applied to a Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

public class BuildStatusConfig private constructor(builder: Builder) {
    public val context: String? = builder.context
    public val targetUrl: String? = builder.targetUrl

    public companion object {
        /**
         * For example, BuildStatusConfig { context = c } leaves targetUrl null, because unset
         * fields keep their default.
         */
        public operator fun invoke(block: Builder.() -> Unit): BuildStatusConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var context: String? = null
        public var targetUrl: String? = null

        @PublishedApi
        internal fun build(): BuildStatusConfig = BuildStatusConfig(this)
    }
}
