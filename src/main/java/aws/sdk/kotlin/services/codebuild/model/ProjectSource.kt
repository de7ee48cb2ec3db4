/*
 * Describes where and how a project's source is fetched. Callers set auth, clone depth, submodule,
 * SSL and status-reporting options on a Builder inside the companion invoke block. build then
 * freezes them into read-only properties.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ProjectSource private constructor(builder: Builder) {
    public val auth: SourceAuth? = builder.auth
    public val buildStatusConfig: BuildStatusConfig? = builder.buildStatusConfig
    public val buildspec: String? = builder.buildspec
    /**
     * Any Int, including zero or a negative number, is stored without a range check.
     */
    public val gitCloneDepth: Int? = builder.gitCloneDepth
    public val gitSubmodulesConfig: GitSubmodulesConfig? = builder.gitSubmodulesConfig
    public val insecureSsl: Boolean? = builder.insecureSsl
    public val location: String? = builder.location
    public val reportBuildStatus: Boolean? = builder.reportBuildStatus
    public val sourceIdentifier: String? = builder.sourceIdentifier
    public val type: SourceType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectSource = Builder().apply(block).build()
    }

    /**
     * Every field defaults to null, so a block that sets nothing yields a ProjectSource with all
     * ten properties null.
     */
    public class Builder {
        public var auth: SourceAuth? = null
        public var buildStatusConfig: BuildStatusConfig? = null
        public var buildspec: String? = null
        public var gitCloneDepth: Int? = null
        public var gitSubmodulesConfig: GitSubmodulesConfig? = null
        public var insecureSsl: Boolean? = null
        public var location: String? = null
        public var reportBuildStatus: Boolean? = null
        public var sourceIdentifier: String? = null
        public var type: SourceType? = null

        @PublishedApi
        internal fun build(): ProjectSource = ProjectSource(this)
    }
}
