/*
 * Types a sort direction by its wire string. fromValue maps "ASCENDING" and "DESCENDING" to their
 * singletons and any other string to SdkUnknown, and value or toString returns the string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class SortOrderType {
    companion object {
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.SortOrderType = when(str) {
            "ASCENDING" -> SortOrderType.Ascending
            "DESCENDING" -> SortOrderType.Descending

            else -> SdkUnknown(str)
        }

        /**
         * Gives the two known orders, Ascending first; SdkUnknown is not included.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.SortOrderType> = listOf(
            Ascending,
            Descending,
        )
    }
    abstract val value: kotlin.String

    object Ascending : SortOrderType() {
        override val value: kotlin.String = "ASCENDING"

        override fun toString(): kotlin.String = value
    }

    object Descending : SortOrderType() {
        override val value: kotlin.String = "DESCENDING"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : SortOrderType() {
        override fun toString(): kotlin.String = value
    }
}
