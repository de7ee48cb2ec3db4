/*
 * Response with no fields; without a public factory and with build internal, it is created only
 * inside this module.
 */
package aws.sdk.kotlin.services.codebuild.model

public class DeleteReportGroupResponse private constructor(builder: Builder) {
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteReportGroupResponse = DeleteReportGroupResponse(this)
    }
}
