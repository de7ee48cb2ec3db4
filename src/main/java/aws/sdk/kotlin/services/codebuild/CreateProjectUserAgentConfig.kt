package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateProjectUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // User agent static metadata is identical for each operation.
        config.staticMetadata = awsUserAgentMetadata
    }
}
