/*
 * Read-only pair of batch limits, the allowed compute types and a maximum build count, set by a
 * block applied to a Builder; unset fields stay null.
 */
package aws.sdk.kotlin.services.codebuild.model

public class BatchRestrictions private constructor(builder: Builder) {
    /**
     * Holds plain strings rather than ComputeType values, so nothing here parses or checks them.
     */
    public val computeTypesAllowed: List<String>? = builder.computeTypesAllowed
    public val maximumBuildsAllowed: Int? = builder.maximumBuildsAllowed

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchRestrictions = Builder().apply(block).build()
    }

    public class Builder {
        public var computeTypesAllowed: List<String>? = null
        public var maximumBuildsAllowed: Int? = null

        @PublishedApi
        internal fun build(): BatchRestrictions = BatchRestrictions(this)
    }
}
