/*
 * Types how exported reports are packaged. fromValue maps "ZIP" and "NONE" to the Zip and None
 * singletons and any other string to SdkUnknown, and toString returns the wire string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ReportPackagingType {
    companion object {
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ReportPackagingType = when(str) {
            "ZIP" -> ReportPackagingType.Zip
            "NONE" -> ReportPackagingType.None

            else -> SdkUnknown(str)
        }

        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ReportPackagingType> = listOf(
            Zip,
            None,
        )
    }
    abstract val value: kotlin.String

    object Zip : ReportPackagingType() {
        override val value: kotlin.String = "ZIP"

        override fun toString(): kotlin.String = value
    }

    /**
     * This None is a real member whose value is "NONE"; it is not a Kotlin null, so a null
     * packaging and None mean different things.
     */
    object None : ReportPackagingType() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : ReportPackagingType() {
        override fun toString(): kotlin.String = value
    }
}
