/*
 * Holds the result of a project update as an immutable value with one nullable project field.
 * Instances are made only through the nested Builder: the companion invoke runs a configuration
 * block on a fresh Builder, and copy seeds a Builder from an existing instance before applying the
 * block. The original object is left unchanged.
 */
package aws.sdk.kotlin.services.codebuild.model

public class UpdateProjectResponse private constructor(builder: Builder) {
    public val project: Project? = builder.project

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateProjectResponse(")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing project hashes to 0, which matches equals, where two null projects count as
        // equal.
        return project?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateProjectResponse

        if (project != other.project) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateProjectResponse = Builder(this).apply(block).build()

    public class Builder {
        public var project: Project? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateProjectResponse) : this() {
            this.project = x.project
        }

        @PublishedApi
        internal fun build(): UpdateProjectResponse = UpdateProjectResponse(this)

        public fun project(block: Project.Builder.() -> Unit) {
            this.project = Project(block)
        }
    }
}
