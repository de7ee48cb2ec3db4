package aws.sdk.kotlin.services.codebuild.model

/**
 * Represents how ListReportGroups is sorted. The allowed values are: NAME, CREATED_TIME, and
 * LAST_MODIFIED_TIME.
 */
public sealed class ReportGroupSortByType {
    /**
     * Gets the raw value.
     */
    public abstract val value: String

    /**
     * Sorts by when the report group was created.
     */
    public object CreatedTime : ReportGroupSortByType() {
        override val value: String = "CREATED_TIME"
        override fun toString(): String = value
    }

    /**
     * Sorts by the time the report group was last modified.
     */
    public object LastModifiedTime : ReportGroupSortByType() {
        override val value: String = "LAST_MODIFIED_TIME"
        override fun toString(): String = value
    }

    /**
     * Sorts by the report group's name.
     */
    public object Name : ReportGroupSortByType() {
        override val value: String = "NAME"
        override fun toString(): String = value
    }

    /**
     * An unknown report group sort by type. Any type not yet supported by the SDK will be of this type.
     */
    public data class SdkUnknown(override val value: String) : ReportGroupSortByType() {
        /**
         * Returns the raw value, so an unrecognised sort key is sent back exactly as received.
         */
        override fun toString(): String = value
    }

    /**
     * fromValue needs an exact, case-sensitive match. Any other string, including an empty one,
     * becomes SdkUnknown holding the input. values() lists only the three known variants, and its
     * order differs from the order fromValue checks them.
     */
    public companion object {
        /**
         * Converts the provided [str] to a [ReportGroupSortByType] instance.
         * @return [ReportGroupSortByType.SdkUnknown] if [str] is not a known variant.
         */
        public fun fromValue(str: String): ReportGroupSortByType = when(str) {
            "NAME" -> Name
            "CREATED_TIME" -> CreatedTime
            "LAST_MODIFIED_TIME" -> LastModifiedTime
            else -> SdkUnknown(str)
        }

        /**
         * Returns an immutable [List] of [ReportGroupSortByType] containing all the known variants.
         */
        public fun values(): List<ReportGroupSortByType> = listOf(
            CreatedTime,
            LastModifiedTime,
            Name,
        )
    }
}
