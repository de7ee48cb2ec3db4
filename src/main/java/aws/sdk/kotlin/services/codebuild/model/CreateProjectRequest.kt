/*
 * Read-only request describing a new project: name, source, artifacts, environment, cache,
 * logging, VPC, file systems, tags, limits and timeouts. A caller writes CreateProjectRequest {
 * ... }, which fills a fresh Builder and then builds the request. The constructor reads each
 * builder field once, so the request does not change if that builder is edited later. Nothing here
 * validates fields, and any field left unset stays null.
 */
package aws.sdk.kotlin.services.codebuild.model

public class CreateProjectRequest private constructor(builder: Builder) {
    public val artifacts: ProjectArtifacts? = builder.artifacts
    /**
     * A nullable Boolean, so leaving it unset (null) differs from setting false.
     */
    public val badgeEnabled: Boolean? = builder.badgeEnabled
    public val buildBatchConfig: ProjectBuildBatchConfig? = builder.buildBatchConfig
    public val cache: ProjectCache? = builder.cache
    /**
     * Stored as given; nothing here rejects zero or negative limits.
     */
    public val concurrentBuildLimit: Int? = builder.concurrentBuildLimit
    public val description: String? = builder.description
    public val encryptionKey: String? = builder.encryptionKey
    public val environment: ProjectEnvironment? = builder.environment
    public val fileSystemLocations: List<ProjectFileSystemLocation>? = builder.fileSystemLocations
    /**
     * Named logsConfig here, while BuildBatch uses logConfig for the same LogsConfig type.
     */
    public val logsConfig: LogsConfig? = builder.logsConfig
    public val name: String? = builder.name
    public val queuedTimeoutInMinutes: Int? = builder.queuedTimeoutInMinutes
    /**
     * Secondary outputs are ProjectArtifacts here, while BuildBatch uses BuildArtifacts, so the
     * two lists cannot be assigned to each other.
     */
    public val secondaryArtifacts: List<ProjectArtifacts>? = builder.secondaryArtifacts
    public val secondarySourceVersions: List<ProjectSourceVersion>? = builder.secondarySourceVersions
    public val secondarySources: List<ProjectSource>? = builder.secondarySources
    public val serviceRole: String? = builder.serviceRole
    public val source: ProjectSource? = builder.source
    public val sourceVersion: String? = builder.sourceVersion
    /**
     * Tags are a list of Tag values; duplicates are kept as given because nothing here checks the
     * list.
     */
    public val tags: List<Tag>? = builder.tags
    public val timeoutInMinutes: Int? = builder.timeoutInMinutes
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        /**
         * For example, CreateProjectRequest { name = n; source = s } sets two fields and leaves
         * the other nineteen null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateProjectRequest = Builder().apply(block).build()
    }

    /**
     * All fields are public vars starting at null, so a block may set them in any order or
     * overwrite one before build() runs.
     */
    public class Builder {
        public var artifacts: ProjectArtifacts? = null
        public var badgeEnabled: Boolean? = null
        public var buildBatchConfig: ProjectBuildBatchConfig? = null
        public var cache: ProjectCache? = null
        public var concurrentBuildLimit: Int? = null
        public var description: String? = null
        public var encryptionKey: String? = null
        public var environment: ProjectEnvironment? = null
        public var fileSystemLocations: List<ProjectFileSystemLocation>? = null
        public var logsConfig: LogsConfig? = null
        public var name: String? = null
        public var queuedTimeoutInMinutes: Int? = null
        public var secondaryArtifacts: List<ProjectArtifacts>? = null
        public var secondarySourceVersions: List<ProjectSourceVersion>? = null
        public var secondarySources: List<ProjectSource>? = null
        public var serviceRole: String? = null
        public var source: ProjectSource? = null
        public var sourceVersion: String? = null
        public var tags: List<Tag>? = null
        public var timeoutInMinutes: Int? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal fun build(): CreateProjectRequest = CreateProjectRequest(this)
    }
}
