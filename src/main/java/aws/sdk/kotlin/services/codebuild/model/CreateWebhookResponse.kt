package aws.sdk.kotlin.services.codebuild.model

/**
 * Holds only the returned webhook; when it is absent the value stays null and hashes to 0.
 */
public class CreateWebhookResponse private constructor(builder: Builder) {
    /**
     * Information about a webhook that connects repository events to a build project in AWS
CodeBuild.
     */
    public val webhook: aws.sdk.kotlin.services.codebuild.model.Webhook? = builder.webhook

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWebhookResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateWebhookResponse(")
        append("webhook=$webhook)")
    }

    override fun hashCode(): kotlin.Int {
        return webhook?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateWebhookResponse
    
        if (webhook != other.webhook) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWebhookResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Information about a webhook that connects repository events to a build project in AWS
CodeBuild.
         */
        public var webhook: aws.sdk.kotlin.services.codebuild.model.Webhook? = null

        /**
         * Information about a webhook that connects repository events to a build project in AWS
CodeBuild.
         */
        public fun webhook(block: aws.sdk.kotlin.services.codebuild.model.Webhook.Builder.() -> kotlin.Unit) {
            // Builds a new Webhook from the block alone and replaces any earlier value, so fields
            // set on a previous webhook are not merged in.
            this.webhook = aws.sdk.kotlin.services.codebuild.model.Webhook.invoke(block)
        }

        public constructor()
        @PublishedApi
        internal constructor(x: CreateWebhookResponse) : this() {
            // The webhook reference is shared with the source response, not rebuilt.
            this.webhook = x.webhook
        }

        @PublishedApi
        internal fun build(): CreateWebhookResponse = CreateWebhookResponse(this)
    }
}
