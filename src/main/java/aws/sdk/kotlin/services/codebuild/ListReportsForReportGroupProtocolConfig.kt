package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * A stateless singleton, so one instance serves every request of this operation.
 */
internal object ListReportsForReportGroupProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
