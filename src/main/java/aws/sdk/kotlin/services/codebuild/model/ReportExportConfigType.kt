package aws.sdk.kotlin.services.codebuild.model

/**
 * Represents the export type of a report.
 */
public sealed class ReportExportConfigType {
    /**
     * Gets the raw value.
     */
    public abstract val value: String

    /**
     * Not an exported report.
     */
    public object NoExport : ReportExportConfigType() {
        override val value: String = "NO_EXPORT"
        override fun toString(): String = value
    }

    /**
     * An exported report.
     */
    public object S3 : ReportExportConfigType() {
        override val value: String = "S3"
        override fun toString(): String = value
    }

    /**
     * An unknown report export type. Any type not yet supported by the SDK will be of this type.
     */
    public data class SdkUnknown(override val value: String) : ReportExportConfigType() {
        /**
         * Returns the raw string unchanged, so an unrecognised value read from the service passes
         * through fromValue and back out as the same text. As a data class, two SdkUnknown
         * instances with the same value are equal.
         */
        override fun toString(): String = value
    }

    /**
     * Matching is exact and case-sensitive: "s3" yields SdkUnknown("s3"), not S3. values() never
     * includes SdkUnknown.
     */
    public companion object {
        /**
         * Converts the provided [str] to a [ReportExportConfigType] instance.
         * @return [ReportExportConfigType.SdkUnknown] if [str] is not a known variant.
         */
        public fun fromValue(str: String): ReportExportConfigType = when(str) {
            "NO_EXPORT" -> NoExport
            "S3" -> S3
            else -> SdkUnknown(str)
        }

        /**
         * Returns an immutable [List] of [ReportExportConfigType] containing all the known variants.
         */
        public fun values(): List<ReportExportConfigType> = listOf(
            NoExport,
            S3,
        )
    }
}
