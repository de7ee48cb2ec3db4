package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeCodeCoveragesProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
