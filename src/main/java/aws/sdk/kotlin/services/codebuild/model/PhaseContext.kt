/*
 * Read-only pair of message and statusCode, both strings, so statusCode is text rather than a
 * number; only code in this module can build it.
 */
package aws.sdk.kotlin.services.codebuild.model

public class PhaseContext private constructor(builder: Builder) {
    public val message: String? = builder.message
    public val statusCode: String? = builder.statusCode

    public class Builder {
        public var message: String? = null
        public var statusCode: String? = null

        @PublishedApi
        internal fun build(): PhaseContext = PhaseContext(this)
    }
}
