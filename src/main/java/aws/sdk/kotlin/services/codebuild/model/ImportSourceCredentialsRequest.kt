/*
 * Request carrying a credential to import: an AuthType and ServerType, a token with an optional
 * username, and a shouldOverwrite flag; invoke fills a fresh Builder, and build copies all five
 * fields without validation.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ImportSourceCredentialsRequest private constructor(builder: Builder) {
    public val authType: AuthType? = builder.authType
    public val serverType: ServerType? = builder.serverType
    /**
     * Nullable Boolean, so leaving it unset is distinct from setting false.
     */
    public val shouldOverwrite: Boolean? = builder.shouldOverwrite
    public val token: String? = builder.token
    public val username: String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportSourceCredentialsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var authType: AuthType? = null
        public var serverType: ServerType? = null
        public var shouldOverwrite: Boolean? = null
        public var token: String? = null
        public var username: String? = null

        @PublishedApi
        internal fun build(): ImportSourceCredentialsRequest = ImportSourceCredentialsRequest(this)
    }
}
