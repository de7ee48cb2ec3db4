package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object UpdateWebhookProtocolConfig : (Config) -> Unit {
    override fun invoke(install: Config) {
        // Shape name goes into the JSON target header for routing.
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
