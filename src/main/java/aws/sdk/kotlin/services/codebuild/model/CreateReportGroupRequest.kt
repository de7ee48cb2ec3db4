/*
 * Read-only request for a new report group with its name, type, export settings and tags, set by a
 * block applied to a Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

public class CreateReportGroupRequest private constructor(builder: Builder) {
    public val exportConfig: ReportExportConfig? = builder.exportConfig
    public val name: String? = builder.name
    public val tags: List<Tag>? = builder.tags
    /**
     * Typed as ReportType and left null when unset; nothing here requires any field before
     * build().
     */
    public val type: ReportType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateReportGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var exportConfig: ReportExportConfig? = null
        public var name: String? = null
        public var tags: List<Tag>? = null
        public var type: ReportType? = null

        @PublishedApi
        internal fun build(): CreateReportGroupRequest = CreateReportGroupRequest(this)
    }
}
