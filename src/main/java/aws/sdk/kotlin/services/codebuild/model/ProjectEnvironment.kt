/*
 * Describes a project's build environment as a read-only snapshot of a mutable Builder. Callers
 * set fields inside the block given to the companion invoke, and build copies them into read-only
 * properties. Any field left unset stays null.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ProjectEnvironment private constructor(builder: Builder) {
    public val certificate: String? = builder.certificate
    public val computeType: ComputeType? = builder.computeType
    /**
     * The list reference is kept as is. A mutable list passed in and changed later therefore shows
     * through this property.
     */
    public val environmentVariables: List<EnvironmentVariable>? = builder.environmentVariables
    public val image: String? = builder.image
    public val imagePullCredentialsType: ImagePullCredentialsType? = builder.imagePullCredentialsType
    public val privilegedMode: Boolean? = builder.privilegedMode
    public val registryCredential: RegistryCredential? = builder.registryCredential
    public val type: EnvironmentType? = builder.type

    public companion object {
        /**
         * Each call makes its own Builder, so no state is shared between instances built this way.
         */
        public operator fun invoke(block: Builder.() -> Unit): ProjectEnvironment = Builder().apply(block).build()
    }

    public class Builder {
        public var certificate: String? = null
        public var computeType: ComputeType? = null
        public var environmentVariables: List<EnvironmentVariable>? = null
        public var image: String? = null
        public var imagePullCredentialsType: ImagePullCredentialsType? = null
        public var privilegedMode: Boolean? = null
        public var registryCredential: RegistryCredential? = null
        public var type: EnvironmentType? = null

        @PublishedApi
        internal fun build(): ProjectEnvironment = ProjectEnvironment(this)
    }
}
