/*
 * Pairs a credential string with the provider type that interprets it. The companion invoke
 * configures a fresh Builder, and build freezes both values into this immutable object, leaving
 * unset ones null.
 */
package aws.sdk.kotlin.services.codebuild.model

public class RegistryCredential private constructor(builder: Builder) {
    public val credential: String? = builder.credential
    public val credentialProvider: CredentialProviderType? = builder.credentialProvider

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegistryCredential = Builder().apply(block).build()
    }

    public class Builder {
        public var credential: String? = null
        public var credentialProvider: CredentialProviderType? = null

        @PublishedApi
        internal fun build(): RegistryCredential = RegistryCredential(this)
    }
}
