/*
 * Request built through a DSL: invoke applies the block to a new Builder, and the private
 * constructor copies ids, which stays null unless the block sets it.
 */
package aws.sdk.kotlin.services.codebuild.model

public class BatchDeleteBuildsRequest private constructor(builder: Builder) {
    public val ids: List<String>? = builder.ids

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDeleteBuildsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var ids: List<String>? = null

        @PublishedApi
        internal fun build(): BatchDeleteBuildsRequest = BatchDeleteBuildsRequest(this)
    }
}
