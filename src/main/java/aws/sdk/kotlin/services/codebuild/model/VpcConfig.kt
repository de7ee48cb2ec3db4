/*
 * VPC settings for a project: a VPC id plus lists of subnet and security group ids. Each is
 * nullable and assigned in the companion invoke DSL block before build fixes them into this
 * object.
 */
package aws.sdk.kotlin.services.codebuild.model

public class VpcConfig private constructor(builder: Builder) {
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val subnets: List<String>? = builder.subnets
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var securityGroupIds: List<String>? = null
        public var subnets: List<String>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal fun build(): VpcConfig = VpcConfig(this)
    }
}
