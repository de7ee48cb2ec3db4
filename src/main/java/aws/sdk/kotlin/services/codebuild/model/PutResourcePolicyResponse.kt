/*
 * Holds the resource ARN returned by the call. With no companion invoke, only code that can reach
 * the internal build creates one.
 */
package aws.sdk.kotlin.services.codebuild.model

public class PutResourcePolicyResponse private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal fun build(): PutResourcePolicyResponse = PutResourcePolicyResponse(this)
    }
}
