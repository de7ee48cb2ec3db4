/*
 * Carries the id of a single build to stop, set inside the companion invoke block and frozen by
 * build; a null id is accepted here.
 */
package aws.sdk.kotlin.services.codebuild.model

public class StopBuildRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopBuildRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal fun build(): StopBuildRequest = StopBuildRequest(this)
    }
}
