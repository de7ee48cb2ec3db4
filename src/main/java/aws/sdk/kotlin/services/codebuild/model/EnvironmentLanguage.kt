/*
 * Groups the EnvironmentImage entries for one LanguageType, sitting between EnvironmentPlatform
 * above and EnvironmentImage below; it is created only through the internal Builder.build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class EnvironmentLanguage private constructor(builder: Builder) {
    public val images: List<EnvironmentImage>? = builder.images
    public val language: LanguageType? = builder.language

    public class Builder {
        public var images: List<EnvironmentImage>? = null
        public var language: LanguageType? = null

        @PublishedApi
        internal fun build(): EnvironmentLanguage = EnvironmentLanguage(this)
    }
}
