/*
 * An immutable webhook filter built through a DSL. The companion's invoke applies the block to a
 * fresh Builder, and build copies the Builder's three nullable properties once, so later changes
 * to the Builder never reach the built object.
 */
package aws.sdk.kotlin.services.codebuild.model

public class WebhookFilter private constructor(builder: Builder) {
    public val excludeMatchedPattern: Boolean? = builder.excludeMatchedPattern
    public val pattern: String? = builder.pattern
    public val type: WebhookFilterType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WebhookFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var excludeMatchedPattern: Boolean? = null
        public var pattern: String? = null
        public var type: WebhookFilterType? = null

        @PublishedApi
        internal fun build(): WebhookFilter = WebhookFilter(this)
    }
}
