/*
 * Error type that passes its nullable message straight to CodeBuildException.
 */
package aws.sdk.kotlin.services.codebuild.model

public class InvalidInputException(message: String?) : CodeBuildException(message)
