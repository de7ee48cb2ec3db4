package aws.sdk.kotlin.services.codebuild.model

/**
 * A filter used to return specific types of reports in list report calls.
 */
public class ReportFilter private constructor(builder: Builder) {
    /**
     * The status used to filter reports. You can filter using one status only.
     */
    public val status: aws.sdk.kotlin.services.codebuild.model.ReportStatusType? = builder.status

    public companion object {
        /**
         * Starts from an empty Builder, so status stays null unless the block sets it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReportFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportFilter(")
        append("status=$status")
        append(")")
    }

    /**
     * A null status hashes to 0. This matches equals, which treats two filters with null status as
     * equal.
     */
    override fun hashCode(): Int {
        return status?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportFilter

        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportFilter = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The status used to filter reports. You can filter using one status only.
         */
        public var status: aws.sdk.kotlin.services.codebuild.model.ReportStatusType? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ReportFilter) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ReportFilter = ReportFilter(this)
    }
}
