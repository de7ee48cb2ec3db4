package aws.sdk.kotlin.services.codebuild.model

/**
 * Both fields stay null unless set, and build performs no checks, so a target without
 * sessionEnabled is accepted.
 */
public class DebugSession private constructor(builder: Builder) {
    /**
     * Specifies whether a debug session for a build is enabled.
     */
    public val sessionEnabled: kotlin.Boolean? = builder.sessionEnabled

    /**
     * Specifies a session ID or a build ID that corresponds to the debug session.
     */
    public val sessionTarget: kotlin.String? = builder.sessionTarget

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DebugSession = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DebugSession(")
        append("sessionEnabled=$sessionEnabled,")
        append("sessionTarget=$sessionTarget)")
    }

    override fun hashCode(): kotlin.Int {
        // Example: sessionEnabled = true (Boolean hash 1231) and no target gives 31 * 1231 + 0 =
        // 38161.
        var result = sessionEnabled?.hashCode() ?: 0
        result = 31 * result + (sessionTarget?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DebugSession
    
        // A null sessionEnabled is not equal to false, so unset and disabled sessions compare as
        // different.
        if (sessionEnabled != other.sessionEnabled) return false
        if (sessionTarget != other.sessionTarget) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DebugSession = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Specifies whether a debug session for a build is enabled.
         */
        public var sessionEnabled: kotlin.Boolean? = null

        /**
         * Specifies a session ID or a build ID that corresponds to the debug session.
         */
        public var sessionTarget: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DebugSession) : this() {
            this.sessionEnabled = x.sessionEnabled
            this.sessionTarget = x.sessionTarget
        }

        @PublishedApi
        internal fun build(): DebugSession = DebugSession(this)
    }
}
