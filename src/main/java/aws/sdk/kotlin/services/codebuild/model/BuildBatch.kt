/*
 * Read-only snapshot of one build batch. It combines run data (number, status, phases, build
 * groups, start and end times, initiator) with the project settings the batch used: source,
 * artifacts, environment, cache, logging, VPC and timeouts. The constructor reads every property
 * from a Builder once, so later changes to the builder do not affect an existing instance. All
 * properties are nullable and stay null when unset. Only module code or published inline functions
 * can call build(), because this type has no invoke factory.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.time.Instant

public class BuildBatch private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * The primary output is a single BuildArtifacts; any extra outputs go in secondaryArtifacts,
     * which is a separate list.
     */
    public val artifacts: BuildArtifacts? = builder.artifacts
    public val buildBatchConfig: ProjectBuildBatchConfig? = builder.buildBatchConfig
    public val buildBatchNumber: Long? = builder.buildBatchNumber
    public val buildBatchStatus: StatusType? = builder.buildBatchStatus
    /**
     * Each BuildGroup holds its own current and prior build summaries, so per-build status inside
     * a batch is read through these groups.
     */
    public val buildGroups: List<BuildGroup>? = builder.buildGroups
    /**
     * Both timeouts are whole minutes held as Int; nothing here checks their range or their
     * relation to queuedTimeoutInMinutes.
     */
    public val buildTimeoutInMinutes: Int? = builder.buildTimeoutInMinutes
    public val cache: ProjectCache? = builder.cache
    public val complete: Boolean? = builder.complete
    /**
     * currentPhase is an untyped String, while phases holds typed BuildBatchPhase entries; the two
     * are not linked or checked against each other.
     */
    public val currentPhase: String? = builder.currentPhase
    public val debugSessionEnabled: Boolean? = builder.debugSessionEnabled
    public val encryptionKey: String? = builder.encryptionKey
    public val endTime: Instant? = builder.endTime
    public val environment: ProjectEnvironment? = builder.environment
    public val fileSystemLocations: List<ProjectFileSystemLocation>? = builder.fileSystemLocations
    public val id: String? = builder.id
    public val initiator: String? = builder.initiator
    /**
     * Named logConfig here, while CreateProjectRequest uses logsConfig for the same LogsConfig
     * type, so the names cannot be swapped between the two types.
     */
    public val logConfig: LogsConfig? = builder.logConfig
    public val phases: List<BuildBatchPhase>? = builder.phases
    public val projectName: String? = builder.projectName
    public val queuedTimeoutInMinutes: Int? = builder.queuedTimeoutInMinutes
    /**
     * resolvedSourceVersion and sourceVersion are separate fields, and neither is derived from the
     * other in this class.
     */
    public val resolvedSourceVersion: String? = builder.resolvedSourceVersion
    public val secondaryArtifacts: List<BuildArtifacts>? = builder.secondaryArtifacts
    public val secondarySourceVersions: List<ProjectSourceVersion>? = builder.secondarySourceVersions
    public val secondarySources: List<ProjectSource>? = builder.secondarySources
    public val serviceRole: String? = builder.serviceRole
    public val source: ProjectSource? = builder.source
    public val sourceVersion: String? = builder.sourceVersion
    public val startTime: Instant? = builder.startTime
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    /**
     * Every field is a public var starting at null; build() passes this builder to the private
     * constructor, which reads each field once.
     */
    public class Builder {
        public var arn: String? = null
        public var artifacts: BuildArtifacts? = null
        public var buildBatchConfig: ProjectBuildBatchConfig? = null
        public var buildBatchNumber: Long? = null
        public var buildBatchStatus: StatusType? = null
        public var buildGroups: List<BuildGroup>? = null
        public var buildTimeoutInMinutes: Int? = null
        public var cache: ProjectCache? = null
        public var complete: Boolean? = null
        public var currentPhase: String? = null
        public var debugSessionEnabled: Boolean? = null
        public var encryptionKey: String? = null
        public var endTime: Instant? = null
        public var environment: ProjectEnvironment? = null
        public var fileSystemLocations: List<ProjectFileSystemLocation>? = null
        public var id: String? = null
        public var initiator: String? = null
        public var logConfig: LogsConfig? = null
        public var phases: List<BuildBatchPhase>? = null
        public var projectName: String? = null
        public var queuedTimeoutInMinutes: Int? = null
        public var resolvedSourceVersion: String? = null
        public var secondaryArtifacts: List<BuildArtifacts>? = null
        public var secondarySourceVersions: List<ProjectSourceVersion>? = null
        public var secondarySources: List<ProjectSource>? = null
        public var serviceRole: String? = null
        public var source: ProjectSource? = null
        public var sourceVersion: String? = null
        public var startTime: Instant? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal fun build(): BuildBatch = BuildBatch(this)
    }
}
