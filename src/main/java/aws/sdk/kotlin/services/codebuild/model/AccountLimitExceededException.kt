/*
 * Subclass of CodeBuildException that hands its nullable message unchanged to the parent
 * constructor.
 */
package aws.sdk.kotlin.services.codebuild.model

public class AccountLimitExceededException(message: String?) : CodeBuildException(message)
