package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListProjectsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(install: AwsJsonProtocol.Config) {
        // The shape name prefixes the operation name in the JSON target header.
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
