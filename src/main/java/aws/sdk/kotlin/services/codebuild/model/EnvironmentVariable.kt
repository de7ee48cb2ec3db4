/*
 * Name and value pair built by invoke with a Builder block; both stay nullable, and nothing checks
 * that either one is set before build copies them.
 */
package aws.sdk.kotlin.services.codebuild.model

public class EnvironmentVariable private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnvironmentVariable = Builder().apply(block).build()
    }

    public class Builder {
        public var name: String? = null
        public var value: String? = null

        @PublishedApi
        internal fun build(): EnvironmentVariable = EnvironmentVariable(this)
    }
}
