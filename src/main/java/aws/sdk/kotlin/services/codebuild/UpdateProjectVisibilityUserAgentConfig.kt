/*
 * Assigns the shared awsUserAgentMetadata as static metadata on the user-agent middleware config
 * passed in.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdateProjectVisibilityUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
