package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object StartBuildProtocolConfig : (Config) -> Unit {
    override fun invoke(install: Config) {
        // Shape name identifies the service; version 1.1 selects the JSON content type.
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
