package aws.sdk.kotlin.services.codebuild.model

public class ListReportsResponse private constructor(builder: Builder) {
    /**
     * The token to pass to a subsequent call to get the next batch of reports in the list.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The list of ARNs for the build reports.
     */
    public val reports: List<String>? = builder.reports

    public companion object {
        /**
         * Lets callers write ListReportsResponse { ... }; the block sets builder fields and build
         * then fixes them.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListReportsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListReportsResponse(")
        append("nextToken=$nextToken,")
        append("reports=$reports)")
    }

    override fun hashCode(): Int {
        // hashCode and equals use the same two fields, so equal responses hash alike; a null field
        // adds 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (reports?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReportsResponse

        if (nextToken != other.nextToken) return false
        if (reports != other.reports) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListReportsResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The token to pass to a subsequent call to get the next batch of reports in the list.
         */
        public var nextToken: String? = null
        /**
         * The list of ARNs for the build reports.
         */
        public var reports: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListReportsResponse) : this() {
            this.nextToken = x.nextToken
            this.reports = x.reports
        }

        @PublishedApi
        internal fun build(): ListReportsResponse = ListReportsResponse(this)
    }
}
