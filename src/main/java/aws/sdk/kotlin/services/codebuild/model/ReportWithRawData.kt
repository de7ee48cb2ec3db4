/*
 * Pairs a report ARN with its raw data string. With no companion invoke, instances come only from
 * the internal build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ReportWithRawData private constructor(builder: Builder) {
    public val data: String? = builder.data
    public val reportArn: String? = builder.reportArn

    public class Builder {
        public var data: String? = null
        public var reportArn: String? = null

        @PublishedApi
        internal fun build(): ReportWithRawData = ReportWithRawData(this)
    }
}
