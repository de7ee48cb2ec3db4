package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListSharedReportGroupsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(install: AwsJsonProtocol.Config) {
        // A mismatched shape name would target a different service operation.
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
