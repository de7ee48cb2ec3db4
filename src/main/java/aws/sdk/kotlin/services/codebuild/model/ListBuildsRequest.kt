/*
 * Request carrying just an optional nextToken; a null token still builds, since neither invoke nor
 * build adds any checks.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListBuildsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBuildsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListBuildsRequest = ListBuildsRequest(this)
    }
}
