/*
 * Request model for changing a project's webhook: branch filter, build type, filter groups and a
 * rotateSecret flag. All of them are optional and set through the companion invoke DSL.
 */
package aws.sdk.kotlin.services.codebuild.model

public class UpdateWebhookRequest private constructor(builder: Builder) {
    public val branchFilter: String? = builder.branchFilter
    public val buildType: WebhookBuildType? = builder.buildType
    /**
     * A list of groups, each itself a list of WebhookFilter. For example, listOf(listOf(a, b),
     * listOf(c)) holds two groups, the first with two filters.
     */
    public val filterGroups: List<List<WebhookFilter>>? = builder.filterGroups
    public val projectName: String? = builder.projectName
    public val rotateSecret: Boolean? = builder.rotateSecret

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateWebhookRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var branchFilter: String? = null
        public var buildType: WebhookBuildType? = null
        public var filterGroups: List<List<WebhookFilter>>? = null
        public var projectName: String? = null
        public var rotateSecret: Boolean? = null

        @PublishedApi
        internal fun build(): UpdateWebhookRequest = UpdateWebhookRequest(this)
    }
}
