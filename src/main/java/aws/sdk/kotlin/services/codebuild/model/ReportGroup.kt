package aws.sdk.kotlin.services.codebuild.model

/**
 * A series of reports. Each report contains information about the results from running a series of
 * test cases. You specify the test cases for a report group in the buildspec for a build
 * project using one or more paths to the test case files. You can specify a test case file using
 * the console, the CLI, the CodeBuild SDK, or the CloudFormation template.
 */
public class ReportGroup private constructor(builder: Builder) {
    /**
     * The ARN of a report group.
     */
    public val arn: String? = builder.arn

    /**
     * The date and time this report group was created.
     */
    public val created: aws.smithy.kotlin.runtime.time.Instant? = builder.created

    /**
     * A `ReportExportConfig` object that contains information about where the report group test
     * results are exported.
     */
    public val exportConfig: aws.sdk.kotlin.services.codebuild.model.ReportExportConfig? = builder.exportConfig

    /**
     * The date and time this report group was last modified.
     */
    public val lastModified: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModified

    /**
     * The name of a report group.
     */
    public val name: String? = builder.name

    /**
     * The status of this report group. This property is read-only.
     */
    public val status: aws.sdk.kotlin.services.codebuild.model.ReportGroupStatusType? = builder.status

    /**
     * The tag associated with a report group.
     */
    public val tags: List<aws.sdk.kotlin.services.codebuild.model.Tag>? = builder.tags

    /**
     * The type of report group.
     */
    public val type: aws.sdk.kotlin.services.codebuild.model.ReportType? = builder.type

    public companion object {
        /**
         * Starts from an empty Builder, so every field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReportGroup = Builder().apply(block).build()
    }

    /**
     * Lists all eight fields, with unset fields shown as "null" and tags in List form, for example
     * "tags=[...]".
     */
    override fun toString(): String = buildString {
        append("ReportGroup(")
        append("arn=$arn,")
        append("created=$created,")
        append("exportConfig=$exportConfig,")
        append("lastModified=$lastModified,")
        append("name=$name,")
        append("status=$status,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    /**
     * Combines all eight fields with the 31 multiplier, in declaration order, and a null field
     * adds 0. It must cover the same fields as equals so that equal groups hash equally.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (exportConfig?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // Uses List hashing, so the same tags in a different order give a different hash. The
        // matching check in equals then fails too.
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another ReportGroup can be equal.
        if (other == null || this::class != other::class) return false

        other as ReportGroup

        if (arn != other.arn) return false
        if (created != other.created) return false
        if (exportConfig != other.exportConfig) return false
        if (lastModified != other.lastModified) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The new group holds the same tags list and exportConfig references as this one unless the
     * block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportGroup = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The ARN of a report group.
         */
        public var arn: String? = null

        /**
         * The date and time this report group was created.
         */
        public var created: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A `ReportExportConfig` object that contains information about where the report group test
         * results are exported.
         */
        public var exportConfig: aws.sdk.kotlin.services.codebuild.model.ReportExportConfig? = null

        /**
         * The date and time this report group was last modified.
         */
        public var lastModified: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of a report group.
         */
        public var name: String? = null

        /**
         * The status of this report group. This property is read-only.
         */
        public var status: aws.sdk.kotlin.services.codebuild.model.ReportGroupStatusType? = null

        /**
         * The tag associated with a report group.
         */
        public var tags: List<aws.sdk.kotlin.services.codebuild.model.Tag>? = null

        /**
         * The type of report group.
         */
        public var type: aws.sdk.kotlin.services.codebuild.model.ReportType? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ReportGroup) : this() {
            // Assigns every field, so copy starts from a full snapshot. A field added to the class
            // must also be added here, or copy would drop it.
            this.arn = x.arn
            this.created = x.created
            this.exportConfig = x.exportConfig
            this.lastModified = x.lastModified
            this.name = x.name
            this.status = x.status
            this.tags = x.tags
            this.type = x.type
        }

        /**
         * A `ReportExportConfig` object that contains information about where the report group test
         * results are exported.
         */
        public fun exportConfig(block: aws.sdk.kotlin.services.codebuild.model.ReportExportConfig.Builder.() -> kotlin.Unit) {
            // Builds a new ReportExportConfig from the block alone. It replaces any earlier
            // exportConfig instead of merging with it.
            this.exportConfig = aws.sdk.kotlin.services.codebuild.model.ReportExportConfig.invoke(block)
        }

        // Internal but @PublishedApi because the inline copy calls it from caller code.
        @PublishedApi
        internal fun build(): ReportGroup = ReportGroup(this)
    }
}
