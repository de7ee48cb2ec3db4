/*
 * Read-only wrapper around the created Project, set through the internal build().
 */
package aws.sdk.kotlin.services.codebuild.model

public class CreateProjectResponse private constructor(builder: Builder) {
    public val project: Project? = builder.project

    public class Builder {
        public var project: Project? = null

        @PublishedApi
        internal fun build(): CreateProjectResponse = CreateProjectResponse(this)
    }
}
