package aws.sdk.kotlin.services.codebuild.model

/**
 * Only built through the builder, via invoke or copy; each property takes the builder's value once
 * at construction, so later builder changes do not reach this object.
 */
public class ListReportsForReportGroupResponse private constructor(builder: Builder) {
    /**
     * The `next` token. Use this token in the next ListReportsForReportGroup call.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The list of returned ARNs for the reports in the report group.
     */
    public val reports: List<String>? = builder.reports

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListReportsForReportGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListReportsForReportGroupResponse(")
        append("nextToken=$nextToken,")
        append("reports=$reports)")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with both fields null hashes to 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (reports?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReportsForReportGroupResponse

        if (nextToken != other.nextToken) return false
        if (reports != other.reports) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListReportsForReportGroupResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The `next` token. Use this token in the next ListReportsForReportGroup call.
         */
        public var nextToken: String? = null
        /**
         * The list of returned ARNs for the reports in the report group.
         */
        public var reports: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListReportsForReportGroupResponse) : this() {
            this.nextToken = x.nextToken
            this.reports = x.reports
        }

        @PublishedApi
        internal fun build(): ListReportsForReportGroupResponse = ListReportsForReportGroupResponse(this)
    }
}
