/*
 * Describes an S3 destination for exported reports. Bucket, owner, path, packaging and encryption
 * settings are set on a Builder in the companion invoke block and frozen by build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class S3ReportExportConfig private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val bucketOwner: String? = builder.bucketOwner
    /**
     * encryptionDisabled and encryptionKey are stored independently; nothing here rejects a key
     * paired with encryption disabled.
     */
    public val encryptionDisabled: Boolean? = builder.encryptionDisabled
    public val encryptionKey: String? = builder.encryptionKey
    public val packaging: ReportPackagingType? = builder.packaging
    public val path: String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3ReportExportConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var bucket: String? = null
        public var bucketOwner: String? = null
        public var encryptionDisabled: Boolean? = null
        public var encryptionKey: String? = null
        public var packaging: ReportPackagingType? = null
        public var path: String? = null

        @PublishedApi
        internal fun build(): S3ReportExportConfig = S3ReportExportConfig(this)
    }
}
