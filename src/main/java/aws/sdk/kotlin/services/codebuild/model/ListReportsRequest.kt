package aws.sdk.kotlin.services.codebuild.model

public class ListReportsRequest private constructor(builder: Builder) {
    /**
     * A [ReportFilter] object used to filter the returned reports.
     */
    public val filter: ReportFilter? = builder.filter
    /**
     *  The maximum number of paginated reports returned per response. Use nextToken to iterate pages in the list of returned Report objects.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The token returned by a previous call. To get the next batch of reports in the list, call this operation again, adding the next token value.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The order to sort the returned reports (ASCENDING or DESCENDING).
     */
    public val sortOrder: SortOrderType? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListReportsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListReportsRequest(")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sortOrder=$sortOrder)")
    }

    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        // maxResults hashes as its own value and null as 0, so null and 0 give the same hash, yet
        // equals still tells them apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReportsRequest

        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListReportsRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * A [ReportFilter] object used to filter the returned reports.
         */
        public var filter: ReportFilter? = null
        /**
         *  The maximum number of paginated reports returned per response. Use nextToken to iterate pages in the list of returned Report objects.
         */
        public var maxResults: Int? = null
        /**
         * The token returned by a previous call. To get the next batch of reports in the list, call this operation again, adding the next token value.
         */
        public var nextToken: String? = null
        /**
         * The order to sort the returned reports (ASCENDING or DESCENDING).
         */
        public var sortOrder: SortOrderType? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListReportsRequest) : this() {
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListReportsRequest = ListReportsRequest(this)

        /**
         * A [ReportFilter] object used to filter the returned reports.
         */
        public fun filter(block: ReportFilter.Builder.() -> Unit) {
            // Builds a new filter from the block and replaces any earlier one; fields set by a
            // previous call are not merged in.
            this.filter = ReportFilter(block)
        }
    }
}
