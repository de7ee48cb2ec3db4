/*
 * Groups two independent log targets, CloudWatchLogsConfig and S3LogsConfig; either, both or
 * neither may be set, since build checks nothing.
 */
package aws.sdk.kotlin.services.codebuild.model

public class LogsConfig private constructor(builder: Builder) {
    /**
     * Null and a present config with its own status are separate states; this class does not merge
     * them.
     */
    public val cloudWatchLogs: CloudWatchLogsConfig? = builder.cloudWatchLogs
    public val s3Logs: S3LogsConfig? = builder.s3Logs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LogsConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var cloudWatchLogs: CloudWatchLogsConfig? = null
        public var s3Logs: S3LogsConfig? = null

        @PublishedApi
        internal fun build(): LogsConfig = LogsConfig(this)
    }
}
