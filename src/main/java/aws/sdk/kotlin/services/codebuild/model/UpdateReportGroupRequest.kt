/*
 * Request model for updating a report group, identified by arn, with an optional export
 * configuration and tag list. It is built through the companion invoke DSL, and every field
 * defaults to null when the block leaves it unset.
 */
package aws.sdk.kotlin.services.codebuild.model

public class UpdateReportGroupRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val exportConfig: ReportExportConfig? = builder.exportConfig
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateReportGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: String? = null
        public var exportConfig: ReportExportConfig? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): UpdateReportGroupRequest = UpdateReportGroupRequest(this)
    }
}
