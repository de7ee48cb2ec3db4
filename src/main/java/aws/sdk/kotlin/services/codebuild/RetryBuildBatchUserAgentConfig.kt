/*
 * Singleton function that assigns the package-level awsUserAgentMetadata value as a user-agent
 * config's static metadata, overwriting any previous value.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object RetryBuildBatchUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
