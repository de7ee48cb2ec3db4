/*
 * Read-only record of one image: description, name and a list of version strings. It is the
 * innermost level under EnvironmentPlatform and EnvironmentLanguage, and build is internal, so
 * outside code only reads it.
 */
package aws.sdk.kotlin.services.codebuild.model

public class EnvironmentImage private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val versions: List<String>? = builder.versions

    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var versions: List<String>? = null

        @PublishedApi
        internal fun build(): EnvironmentImage = EnvironmentImage(this)
    }
}
