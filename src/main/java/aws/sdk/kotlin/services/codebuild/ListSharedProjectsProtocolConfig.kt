package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListSharedProjectsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(install: AwsJsonProtocol.Config) {
        // The shape name and the operation name together form the target header value.
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
