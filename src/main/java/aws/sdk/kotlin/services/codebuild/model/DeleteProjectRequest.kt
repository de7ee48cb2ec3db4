/*
 * Holds one optional name for a delete call; the constructor is private, so instances come only
 * from invoke, which runs the caller's block on a fresh Builder and then builds.
 */
package aws.sdk.kotlin.services.codebuild.model

/**
 * Keeps no reference to the Builder; the constructor parameter is read only while the properties
 * are initialised.
 */
public class DeleteProjectRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteProjectRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal fun build(): DeleteProjectRequest = DeleteProjectRequest(this)
    }
}
