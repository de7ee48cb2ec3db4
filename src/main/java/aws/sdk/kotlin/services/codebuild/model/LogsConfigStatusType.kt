/*
 * Two known status strings, ENABLED and DISABLED, each an object whose value and toString give the
 * exact wire text, with SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class LogsConfigStatusType {
    companion object {
        /**
         * Exact and case-sensitive: "DISABLED" gives Disabled, while "Disabled" gives
         * SdkUnknown("Disabled"); there is no exception path.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.LogsConfigStatusType = when(str) {
            "ENABLED" -> LogsConfigStatusType.Enabled
            "DISABLED" -> LogsConfigStatusType.Disabled

            else -> SdkUnknown(str)
        }

        /**
         * Known cases only, in declaration order: Enabled, then Disabled.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.LogsConfigStatusType> = listOf(
            Enabled,
            Disabled,
        )
    }
    abstract val value: kotlin.String

    object Enabled : LogsConfigStatusType() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = value
    }

    object Disabled : LogsConfigStatusType() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : LogsConfigStatusType() {
        override fun toString(): kotlin.String = value
    }
}
