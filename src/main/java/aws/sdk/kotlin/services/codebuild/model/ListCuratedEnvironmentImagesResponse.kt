/*
 * Holds the image tree as a list of EnvironmentPlatform entries, each nesting languages and
 * images; it is built only within this module.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListCuratedEnvironmentImagesResponse private constructor(builder: Builder) {
    public val platforms: List<EnvironmentPlatform>? = builder.platforms

    public class Builder {
        public var platforms: List<EnvironmentPlatform>? = null

        @PublishedApi
        internal fun build(): ListCuratedEnvironmentImagesResponse = ListCuratedEnvironmentImagesResponse(this)
    }
}
