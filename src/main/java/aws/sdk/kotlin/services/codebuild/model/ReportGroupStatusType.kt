/*
 * Turns report group status strings into typed values. fromValue returns the Active or Deleting
 * singleton for an exact match and an SdkUnknown holding the raw string otherwise, so the result's
 * value always equals the input.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ReportGroupStatusType {
    companion object {
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ReportGroupStatusType = when(str) {
            "ACTIVE" -> ReportGroupStatusType.Active
            "DELETING" -> ReportGroupStatusType.Deleting

            else -> SdkUnknown(str)
        }

        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ReportGroupStatusType> = listOf(
            Active,
            Deleting,
        )
    }
    abstract val value: kotlin.String

    object Active : ReportGroupStatusType() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = value
    }

    object Deleting : ReportGroupStatusType() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = value
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal. An
     * SdkUnknown("ACTIVE") built directly is still not equal to Active.
     */
    data class SdkUnknown(override val value: kotlin.String) : ReportGroupStatusType() {
        override fun toString(): kotlin.String = value
    }
}
