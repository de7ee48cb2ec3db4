/*
 * Reports the outcome of a visibility change as an immutable value holding the project ARN, its
 * visibility setting and its public alias, each possibly null. It follows the same builder pattern
 * as the request type. Invoke configures a new Builder, copy configures one pre-filled from this
 * instance, and build hands the Builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.codebuild.model

public class UpdateProjectVisibilityResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the build project.
     */
    public val projectArn: String? = builder.projectArn

    /**
     * The project visibility setting for the project.
     */
    public val projectVisibility: ProjectVisibilityType? = builder.projectVisibility

    /**
     * The public alias of the build project.
     */
    public val publicProjectAlias: String? = builder.publicProjectAlias

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProjectVisibilityResponse =
            Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null; for example, an empty instance gives
     * UpdateProjectVisibilityResponse(projectArn=null,projectVisibility=null,publicProjectAlias=null).
     */
    override fun toString(): String = buildString {
        append("UpdateProjectVisibilityResponse(")
        append("projectArn=$projectArn,")
        append("projectVisibility=$projectVisibility,")
        append("publicProjectAlias=$publicProjectAlias")
        append(")")
    }

    override fun hashCode(): Int {
        var result = projectArn?.hashCode() ?: 0
        result = 31 * result + (projectVisibility?.hashCode() ?: 0)
        // The hash uses the same three fields that equals compares, so two instances that compare
        // equal always produce the same value.
        result = 31 * result + (publicProjectAlias?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of another class is never equal to this one, even when its field values match.
        if (other == null || this::class != other::class) return false

        other as UpdateProjectVisibilityResponse

        if (projectArn != other.projectArn) return false
        if (projectVisibility != other.projectVisibility) return false
        if (publicProjectAlias != other.publicProjectAlias) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateProjectVisibilityResponse =
        Builder(this).apply(block).build()

    public class Builder {
        public var projectArn: String? = null
        public var projectVisibility: ProjectVisibilityType? = null
        public var publicProjectAlias: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateProjectVisibilityResponse) : this() {
            this.projectArn = x.projectArn
            this.projectVisibility = x.projectVisibility
            this.publicProjectAlias = x.publicProjectAlias
        }

        @PublishedApi
        internal fun build(): UpdateProjectVisibilityResponse = UpdateProjectVisibilityResponse(this)
    }
}
