/*
 * Types the outcome states of a build or phase by their wire strings. fromValue matches six exact,
 * case-sensitive strings to singletons and turns anything else into SdkUnknown carrying the input.
 * values lists the six known members, and value or toString returns the string for any member.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class StatusType {
    companion object {
        /**
         * Example: "TIMED_OUT" returns TimedOut, while "TIMEDOUT" matches nothing and yields
         * SdkUnknown("TIMEDOUT"), whose toString is "TIMEDOUT".
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.StatusType = when(str) {
            "SUCCEEDED" -> StatusType.Succeeded
            "FAILED" -> StatusType.Failed
            "FAULT" -> StatusType.Fault
            "TIMED_OUT" -> StatusType.TimedOut
            "IN_PROGRESS" -> StatusType.InProgress
            "STOPPED" -> StatusType.Stopped

            else -> SdkUnknown(str)
        }

        /**
         * Lists the six known statuses in branch order, without SdkUnknown.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.StatusType> = listOf(
            Succeeded,
            Failed,
            Fault,
            TimedOut,
            InProgress,
            Stopped,
        )
    }
    abstract val value: kotlin.String

    object Succeeded : StatusType() {
        override val value: kotlin.String = "SUCCEEDED"

        override fun toString(): kotlin.String = value
    }

    object Failed : StatusType() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = value
    }

    object Fault : StatusType() {
        override val value: kotlin.String = "FAULT"

        override fun toString(): kotlin.String = value
    }

    object TimedOut : StatusType() {
        override val value: kotlin.String = "TIMED_OUT"

        override fun toString(): kotlin.String = value
    }

    object InProgress : StatusType() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = value
    }

    object Stopped : StatusType() {
        override val value: kotlin.String = "STOPPED"

        override fun toString(): kotlin.String = value
    }

    /**
     * Two SdkUnknown instances with equal strings compare equal because this is a data class,
     * while the singletons compare by identity.
     */
    data class SdkUnknown(override val value: kotlin.String) : StatusType() {
        override fun toString(): kotlin.String = value
    }
}
