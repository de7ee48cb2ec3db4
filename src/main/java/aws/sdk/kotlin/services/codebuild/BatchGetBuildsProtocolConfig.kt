package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object BatchGetBuildsProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Shape name identical across all CodeBuild operations in this package.
        config.serviceShapeName = "CodeBuild_20161006"
        // Protocol version must stay 1.1 like every other CodeBuild operation.
        config.version = "1.1"
    }
}
