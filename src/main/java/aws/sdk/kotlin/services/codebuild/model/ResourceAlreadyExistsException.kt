/*
 * A CodeBuildException subclass that passes its possibly null message straight through.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ResourceAlreadyExistsException(message: String?) : CodeBuildException(message)
