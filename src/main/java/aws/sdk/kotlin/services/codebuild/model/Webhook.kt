/*
 * Webhook model combining the filter settings also sent by UpdateWebhookRequest with payloadUrl,
 * url, secret and the time the secret last changed. It is built through the companion invoke DSL,
 * and unset fields stay null.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class Webhook private constructor(builder: Builder) {
    public val branchFilter: String? = builder.branchFilter
    public val buildType: WebhookBuildType? = builder.buildType
    public val filterGroups: List<List<WebhookFilter>>? = builder.filterGroups
    /**
     * Uses the smithy runtime Instant type, so the value holds a point in time rather than a
     * formatted string.
     */
    public val lastModifiedSecret: Instant? = builder.lastModifiedSecret
    public val payloadUrl: String? = builder.payloadUrl
    public val secret: String? = builder.secret
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Webhook = Builder().apply(block).build()
    }

    public class Builder {
        public var branchFilter: String? = null
        public var buildType: WebhookBuildType? = null
        public var filterGroups: List<List<WebhookFilter>>? = null
        public var lastModifiedSecret: Instant? = null
        public var payloadUrl: String? = null
        public var secret: String? = null
        public var url: String? = null

        @PublishedApi
        internal fun build(): Webhook = Webhook(this)
    }
}
