/*
 * Request with no fields; it is still created with the invoke syntax, as
 * ListCuratedEnvironmentImagesRequest {} with an empty block.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListCuratedEnvironmentImagesRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCuratedEnvironmentImagesRequest = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): ListCuratedEnvironmentImagesRequest = ListCuratedEnvironmentImagesRequest(this)
    }
}
