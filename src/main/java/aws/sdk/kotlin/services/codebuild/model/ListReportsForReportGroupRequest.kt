/*
 * Request listing reports for the group at reportGroupArn, optionally narrowed by a ReportFilter
 * and paged by nextToken; invoke runs the block on a fresh Builder, and build copies all three
 * fields.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ListReportsForReportGroupRequest private constructor(builder: Builder) {
    /**
     * Optional; nothing substitutes a default ReportFilter when it is null.
     */
    public val filter: ReportFilter? = builder.filter
    public val nextToken: String? = builder.nextToken
    public val reportGroupArn: String? = builder.reportGroupArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListReportsForReportGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var filter: ReportFilter? = null
        public var nextToken: String? = null
        public var reportGroupArn: String? = null

        @PublishedApi
        internal fun build(): ListReportsForReportGroupRequest = ListReportsForReportGroupRequest(this)
    }
}
