package aws.sdk.kotlin.services.codebuild.model

/**
 * Immutable snapshot: each property is read once from the builder when constructed, and build
 * checks nothing, so every field may be null.
 */
public class CreateWebhookRequest private constructor(builder: Builder) {
    /**
     * A regular expression used to determine which branches in a repository are eligible for a webhook. If filterGroups are provided in a request and the event is a PUSH event, the specified branchFilter regular expression must match the event's branch or it is not eligible to trigger a build. For a FILTER_GROUP to trigger a build it must contain a EVENT filter  and if there is a branchFilter then if the branch filter value matches the branch name of the push,then a build will be triggered. If the branch name doesn't match or there is a branchFilter property and the Filter group doesn't contain a EVENT filter a build will not be triggered.
     */
    public val branchFilter: kotlin.String? = builder.branchFilter

    /**
     * Specifies the type of build this webhook will trigger.
     */
    public val buildType: aws.sdk.kotlin.services.codebuild.model.WebhookBuildType? = builder.buildType

    /**
     * An array of arrays of WebhookFilter objects used to determine which webhook events are triggered. At least one WebhookFilter in the array must specify EVENT as its type.
For a build to be triggered, at least one filter group in the filterGroups array must pass. For a filter group to pass, each of its filters must pass.
     */
    public val filterGroups: List<List<aws.sdk.kotlin.services.codebuild.model.WebhookFilter>>? = builder.filterGroups

    /**
     * The name or ARN of the AWS
CodeBuild project.
     */
    public val projectName: kotlin.String? = builder.projectName

    public companion object {
        /**
         * Allows CreateWebhookRequest { projectName = ... }; build runs after the block, so the
         * last assignment to a property wins.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWebhookRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateWebhookRequest(")
        append("branchFilter=$branchFilter,")
        append("buildType=$buildType,")
        append("filterGroups=$filterGroups,")
        append("projectName=$projectName)")
    }

    /**
     * Absent properties count as 0 and each step multiplies by 31, so two requests that are equal
     * below always share a hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = branchFilter?.hashCode() ?: 0
        result = 31 * result + (buildType?.hashCode() ?: 0)
        result = 31 * result + (filterGroups?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match, rather than an is-check, keeps equality symmetric.
        if (other == null || this::class != other::class) return false

        other as CreateWebhookRequest
    
        if (branchFilter != other.branchFilter) return false
        if (buildType != other.buildType) return false
        // List equality compares the nested filter groups element by element, so separately built
        // but identical groups are equal.
        if (filterGroups != other.filterGroups) return false
        if (projectName != other.projectName) return false

        return true
    }

    /**
     * Seeds the builder from this request, so the block only overrides what it assigns; an empty
     * block yields an equal request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWebhookRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * A regular expression used to determine which branches in a repository are eligible for a webhook. If filterGroups are provided in a request and the event is a PUSH event, the specified branchFilter regular expression must match the event's branch or it is not eligible to trigger a build. For a FILTER_GROUP to trigger a build it must contain a EVENT filter  and if there is a branchFilter then if the branch filter value matches the branch name of the push,then a build will be triggered. If the branch name doesn't match or there is a branchFilter property and the Filter group doesn't contain a EVENT filter a build will not be triggered.
         */
        public var branchFilter: kotlin.String? = null

        /**
         * Specifies the type of build this webhook will trigger.
         */
        public var buildType: aws.sdk.kotlin.services.codebuild.model.WebhookBuildType? = null

        /**
         * An array of arrays of WebhookFilter objects used to determine which webhook events are triggered. At least one WebhookFilter in the array must specify EVENT as its type.
For a build to be triggered, at least one filter group in the filterGroups array must pass. For a filter group to pass, each of its filters must pass.
         */
        public var filterGroups: List<List<aws.sdk.kotlin.services.codebuild.model.WebhookFilter>>? = null

        /**
         * The name or ARN of the AWS
CodeBuild project.
         */
        public var projectName: kotlin.String? = null

        public constructor()
        // PublishedApi lets public inline code reach this internal constructor.
        @PublishedApi
        internal constructor(x: CreateWebhookRequest) : this() {
            this.branchFilter = x.branchFilter
            this.buildType = x.buildType
            // The same list reference is carried over, not duplicated, so both requests see one
            // filterGroups list.
            this.filterGroups = x.filterGroups
            this.projectName = x.projectName
        }

        @PublishedApi
        internal fun build(): CreateWebhookRequest = CreateWebhookRequest(this)
    }
}
