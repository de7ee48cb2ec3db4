/*
 * Singleton function object that assigns the shared awsUserAgentMetadata value to a UserAgent
 * config's static metadata.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object BatchDeleteBuildsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
