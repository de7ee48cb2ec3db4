/*
 * Passes its message, which may be null, unchanged to CodeBuildException.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ResourceNotFoundException(message: String?) : CodeBuildException(message)
