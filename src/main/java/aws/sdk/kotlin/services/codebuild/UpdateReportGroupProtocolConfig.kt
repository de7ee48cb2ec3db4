package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object UpdateReportGroupProtocolConfig : (Config) -> Unit {
    override fun invoke(install: Config) {
        // Shape name and version must stay in step with the service definition.
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
