/*
 * Carries the inputs for changing a build project's visibility as an immutable value of three
 * nullable fields. Values are set on the mutable Builder and fixed when build passes it to the
 * private constructor. The companion invoke starts from an empty Builder, while copy starts from
 * this instance's values, and each then applies the caller's block. No field is checked here, so
 * any of them may stay null.
 */
package aws.sdk.kotlin.services.codebuild.model

public class UpdateProjectVisibilityRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the build project for which you want to update project visibility.
     */
    public val projectArn: String? = builder.projectArn

    /**
     * The visibility setting to apply to the project.
     */
    public val projectVisibility: ProjectVisibilityType? = builder.projectVisibility

    public val resourceAccessRole: String? = builder.resourceAccessRole

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProjectVisibilityRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateProjectVisibilityRequest(")
        append("projectArn=$projectArn,")
        append("projectVisibility=$projectVisibility,")
        append("resourceAccessRole=$resourceAccessRole")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the three fields in declaration order with multiplier 31, counting null as 0;
        // for example, all three null gives 0, then 31*0+0, then 31*0+0, so 0.
        var result = projectArn?.hashCode() ?: 0
        result = 31 * result + (projectVisibility?.hashCode() ?: 0)
        result = 31 * result + (resourceAccessRole?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateProjectVisibilityRequest

        if (projectArn != other.projectArn) return false
        if (projectVisibility != other.projectVisibility) return false
        if (resourceAccessRole != other.resourceAccessRole) return false

        return true
    }

    /**
     * Fields the block leaves alone keep their current values, so copy {} yields a distinct object
     * that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateProjectVisibilityRequest =
        Builder(this).apply(block).build()

    public class Builder {
        public var projectArn: String? = null
        public var projectVisibility: ProjectVisibilityType? = null
        public var resourceAccessRole: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateProjectVisibilityRequest) : this() {
            this.projectArn = x.projectArn
            this.projectVisibility = x.projectVisibility
            this.resourceAccessRole = x.resourceAccessRole
        }

        @PublishedApi
        internal fun build(): UpdateProjectVisibilityRequest = UpdateProjectVisibilityRequest(this)
    }
}
