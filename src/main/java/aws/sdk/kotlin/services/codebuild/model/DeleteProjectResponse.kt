/*
 * Response with no fields; it has no public factory and build is internal, so only code in this
 * module creates it.
 */
package aws.sdk.kotlin.services.codebuild.model

public class DeleteProjectResponse private constructor(builder: Builder) {
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteProjectResponse = DeleteProjectResponse(this)
    }
}
