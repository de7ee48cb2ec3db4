/*
 * Describes a file system mount for a project: an identifier, a location, mount options, a mount
 * point and a type. The companion invoke fills a Builder through a block, and build copies these
 * into read-only properties.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ProjectFileSystemLocation private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier
    public val location: String? = builder.location
    public val mountOptions: String? = builder.mountOptions
    public val mountPoint: String? = builder.mountPoint
    public val type: FileSystemType? = builder.type

    public companion object {
        /**
         * The Builder lives only for this call, so the returned object cannot be changed through
         * it afterwards.
         */
        public operator fun invoke(block: Builder.() -> Unit): ProjectFileSystemLocation = Builder().apply(block).build()
    }

    public class Builder {
        public var identifier: String? = null
        public var location: String? = null
        public var mountOptions: String? = null
        public var mountPoint: String? = null
        public var type: FileSystemType? = null

        @PublishedApi
        internal fun build(): ProjectFileSystemLocation = ProjectFileSystemLocation(this)
    }
}
