/*
 * Wraps the BuildBatch returned by a stop request. Only the internal build creates it, as there is
 * no companion invoke.
 */
package aws.sdk.kotlin.services.codebuild.model

public class StopBuildBatchResponse private constructor(builder: Builder) {
    public val buildBatch: BuildBatch? = builder.buildBatch

    public class Builder {
        public var buildBatch: BuildBatch? = null

        @PublishedApi
        internal fun build(): StopBuildBatchResponse = StopBuildBatchResponse(this)
    }
}
