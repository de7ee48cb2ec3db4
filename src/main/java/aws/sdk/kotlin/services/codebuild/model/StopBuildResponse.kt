/*
 * Wraps the Build returned after a stop request; it is created only through the internal build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class StopBuildResponse private constructor(builder: Builder) {
    public val build: Build? = builder.build

    public class Builder {
        public var build: Build? = null

        @PublishedApi
        internal fun build(): StopBuildResponse = StopBuildResponse(this)
    }
}
