/*
 * Top level of the image tree carried by ListCuratedEnvironmentImagesResponse: a PlatformType
 * paired with its EnvironmentLanguage list, each of which holds EnvironmentImage entries.
 */
package aws.sdk.kotlin.services.codebuild.model

public class EnvironmentPlatform private constructor(builder: Builder) {
    public val languages: List<EnvironmentLanguage>? = builder.languages
    public val platform: PlatformType? = builder.platform

    public class Builder {
        public var languages: List<EnvironmentLanguage>? = null
        public var platform: PlatformType? = null

        @PublishedApi
        internal fun build(): EnvironmentPlatform = EnvironmentPlatform(this)
    }
}
