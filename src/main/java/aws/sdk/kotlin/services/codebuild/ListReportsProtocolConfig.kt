package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListReportsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override operator fun invoke(install: AwsJsonProtocol.Config) {
        // Both values must stay identical to this service's other operations.
        install.serviceShapeName = "CodeBuild_20161006"
        install.version = "1.1"
    }
}
