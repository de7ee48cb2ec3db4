/*
 * States how a report is exported: a type value plus an optional S3 destination. The Builder set
 * through the companion invoke is copied by build into this immutable object, and nothing ties the
 * two fields together.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ReportExportConfig private constructor(builder: Builder) {
    public val exportConfigType: ReportExportConfigType? = builder.exportConfigType
    public val s3Destination: S3ReportExportConfig? = builder.s3Destination

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReportExportConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var exportConfigType: ReportExportConfigType? = null
        public var s3Destination: S3ReportExportConfig? = null

        @PublishedApi
        internal fun build(): ReportExportConfig = ReportExportConfig(this)
    }
}
