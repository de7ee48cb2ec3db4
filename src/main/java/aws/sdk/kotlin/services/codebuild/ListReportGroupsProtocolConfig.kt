package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListReportGroupsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "CodeBuild_20161006"
        // The version selects JSON 1.1 framing for this operation's requests and responses.
        install.version = "1.1"
    }
}
