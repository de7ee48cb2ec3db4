/*
 * Holds one nullable flag, fetchSubmodules, set through the invoke block; null leaves it unset,
 * which is distinct from false, and build performs no check.
 */
package aws.sdk.kotlin.services.codebuild.model

public class GitSubmodulesConfig private constructor(builder: Builder) {
    public val fetchSubmodules: Boolean? = builder.fetchSubmodules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GitSubmodulesConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var fetchSubmodules: Boolean? = null

        @PublishedApi
        internal fun build(): GitSubmodulesConfig = GitSubmodulesConfig(this)
    }
}
