/*
 * Read-only wrapper around the created ReportGroup, filled only through the internal build().
 */
package aws.sdk.kotlin.services.codebuild.model

public class CreateReportGroupResponse private constructor(builder: Builder) {
    public val reportGroup: ReportGroup? = builder.reportGroup

    public class Builder {
        public var reportGroup: ReportGroup? = null

        @PublishedApi
        internal fun build(): CreateReportGroupResponse = CreateReportGroupResponse(this)
    }
}
