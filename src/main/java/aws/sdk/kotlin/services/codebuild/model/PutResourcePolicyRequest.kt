/*
 * Carries the two inputs of a put-resource-policy call, a policy string and a resource ARN. It is
 * built through the companion invoke and a Builder block, and neither field is checked for null
 * here.
 */
package aws.sdk.kotlin.services.codebuild.model

public class PutResourcePolicyRequest private constructor(builder: Builder) {
    public val policy: String? = builder.policy
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutResourcePolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var policy: String? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal fun build(): PutResourcePolicyRequest = PutResourcePolicyRequest(this)
    }
}
