package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object RegisterCreateProjectUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // User agent static metadata is identical for each registered operation.
        config.staticMetadata = awsUserAgentMetadata
    }
}
