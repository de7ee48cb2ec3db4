/*
 * Error type that hands its nullable message directly to CodeBuildException.
 */
package aws.sdk.kotlin.services.codebuild.model

public class OAuthProviderException(message: String?) : CodeBuildException(message)
