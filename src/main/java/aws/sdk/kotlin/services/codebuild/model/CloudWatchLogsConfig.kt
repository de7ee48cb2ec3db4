/*
 * Read-only log group, stream name and status settings, set by a block applied to a Builder; unset
 * fields stay null.
 */
package aws.sdk.kotlin.services.codebuild.model

public class CloudWatchLogsConfig private constructor(builder: Builder) {
    public val groupName: String? = builder.groupName
    /**
     * Typed as LogsConfigStatusType, while groupName and streamName are plain strings that nothing
     * here checks.
     */
    public val status: LogsConfigStatusType? = builder.status
    public val streamName: String? = builder.streamName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudWatchLogsConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var groupName: String? = null
        public var status: LogsConfigStatusType? = null
        public var streamName: String? = null

        @PublishedApi
        internal fun build(): CloudWatchLogsConfig = CloudWatchLogsConfig(this)
    }
}
