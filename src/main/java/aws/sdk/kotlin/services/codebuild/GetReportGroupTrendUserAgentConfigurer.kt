/*
 * Sets a user-agent middleware config's static metadata to the shared awsUserAgentMetadata value
 * when invoked.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetReportGroupTrendUserAgentConfigurer : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
