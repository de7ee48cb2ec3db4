/*
 * Fills a passed-in AWS JSON protocol config with the service shape name and protocol version 1.1.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object GetReportGroupTrendProtocolConfigurer : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "CodeBuild_20161006"
        config.version = "1.1"
    }
}
