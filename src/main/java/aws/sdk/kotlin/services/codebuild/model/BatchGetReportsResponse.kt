/*
 * Read-only result of a report lookup holding the found reports and the ARNs not found; each list
 * stays null unless the builder set it.
 */
package aws.sdk.kotlin.services.codebuild.model

public class BatchGetReportsResponse private constructor(builder: Builder) {
    public val reports: List<Report>? = builder.reports
    public val reportsNotFound: List<String>? = builder.reportsNotFound

    public class Builder {
        public var reports: List<Report>? = null
        public var reportsNotFound: List<String>? = null

        /**
         * No invoke factory exists here, so only module code or published inline functions can
         * turn a Builder into a response.
         */
        @PublishedApi
        internal fun build(): BatchGetReportsResponse = BatchGetReportsResponse(this)
    }
}
