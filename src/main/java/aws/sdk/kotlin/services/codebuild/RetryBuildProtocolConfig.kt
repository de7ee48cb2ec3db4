package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object RetryBuildProtocolConfig : (Config) -> Unit {
    override fun invoke(install: Config) {
        // Shape name and version 1.1 select the service's JSON wire protocol.
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
