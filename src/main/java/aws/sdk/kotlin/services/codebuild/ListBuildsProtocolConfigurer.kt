/*
 * Writes the fixed service shape name and protocol version 1.1 into a given AWS JSON protocol
 * config.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object ListBuildsProtocolConfigurer : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "CodeBuild_20161006"
        config.version = "1.1"
    }
}
