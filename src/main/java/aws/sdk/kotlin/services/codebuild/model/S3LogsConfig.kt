/*
 * Holds settings for build logs written to S3: owner access, an encryption flag, a location and a
 * status. The companion invoke runs a block on a fresh Builder, and build copies the four fields
 * into read-only properties.
 */
package aws.sdk.kotlin.services.codebuild.model

public class S3LogsConfig private constructor(builder: Builder) {
    public val bucketOwnerAccess: BucketOwnerAccess? = builder.bucketOwnerAccess
    public val encryptionDisabled: Boolean? = builder.encryptionDisabled
    public val location: String? = builder.location
    public val status: LogsConfigStatusType? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3LogsConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var bucketOwnerAccess: BucketOwnerAccess? = null
        public var encryptionDisabled: Boolean? = null
        public var location: String? = null
        public var status: LogsConfigStatusType? = null

        @PublishedApi
        internal fun build(): S3LogsConfig = S3LogsConfig(this)
    }
}
