/*
 * Response model wrapping the resulting Webhook. It has no companion invoke, so it is created only
 * through the internal Builder.build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class UpdateWebhookResponse private constructor(builder: Builder) {
    public val webhook: Webhook? = builder.webhook

    public class Builder {
        public var webhook: Webhook? = null

        @PublishedApi
        internal fun build(): UpdateWebhookResponse = UpdateWebhookResponse(this)
    }
}
