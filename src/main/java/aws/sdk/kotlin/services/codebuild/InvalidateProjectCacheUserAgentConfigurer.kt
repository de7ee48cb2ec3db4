/*
 * Assigns the shared awsUserAgentMetadata value as static metadata on the user-agent middleware
 * config it receives.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object InvalidateProjectCacheUserAgentConfigurer : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
