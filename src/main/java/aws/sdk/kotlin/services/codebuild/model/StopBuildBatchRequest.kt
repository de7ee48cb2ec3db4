/*
 * Carries the id of the build batch to stop. The companion invoke sets it on a Builder through a
 * block, and build copies it, possibly null.
 */
package aws.sdk.kotlin.services.codebuild.model

public class StopBuildBatchRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopBuildBatchRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal fun build(): StopBuildBatchRequest = StopBuildBatchRequest(this)
    }
}
