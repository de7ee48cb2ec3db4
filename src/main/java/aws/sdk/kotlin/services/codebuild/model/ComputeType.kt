/*
 * Maps compute types to and from their wire strings. The four known sizes are singleton objects,
 * and fromValue wraps any other string in SdkUnknown rather than throwing. values() lists the
 * known sizes in declaration order, and toString returns the wire string.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ComputeType {
    companion object {
        /**
         * Case-sensitive exact match: "BUILD_GENERAL1_LARGE" gives BuildGeneral1Large, while
         * "BUILD_GENERAL1_XLARGE" becomes SdkUnknown("BUILD_GENERAL1_XLARGE").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ComputeType = when(str) {
            "BUILD_GENERAL1_SMALL" -> ComputeType.BuildGeneral1Small
            "BUILD_GENERAL1_MEDIUM" -> ComputeType.BuildGeneral1Medium
            "BUILD_GENERAL1_LARGE" -> ComputeType.BuildGeneral1Large
            "BUILD_GENERAL1_2XLARGE" -> ComputeType.BuildGeneral12Xlarge

            else -> SdkUnknown(str)
        }

        /**
         * Lists only the four named objects, so a type received as SdkUnknown is missing from this
         * list.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ComputeType> = listOf(
            BuildGeneral1Small,
            BuildGeneral1Medium,
            BuildGeneral1Large,
            BuildGeneral12Xlarge,
        )
    }
    abstract val value: kotlin.String

    object BuildGeneral1Small : ComputeType() {
        override val value: kotlin.String = "BUILD_GENERAL1_SMALL"

        override fun toString(): kotlin.String = value
    }

    object BuildGeneral1Medium : ComputeType() {
        override val value: kotlin.String = "BUILD_GENERAL1_MEDIUM"

        override fun toString(): kotlin.String = value
    }

    object BuildGeneral1Large : ComputeType() {
        override val value: kotlin.String = "BUILD_GENERAL1_LARGE"

        override fun toString(): kotlin.String = value
    }

    /**
     * The object name runs "1" and "2Xlarge" together, but its value keeps the underscore form
     * "BUILD_GENERAL1_2XLARGE".
     */
    object BuildGeneral12Xlarge : ComputeType() {
        override val value: kotlin.String = "BUILD_GENERAL1_2XLARGE"

        override fun toString(): kotlin.String = value
    }

    /**
     * Equality is by the kept string, so two SdkUnknown instances with the same text are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : ComputeType() {
        override fun toString(): kotlin.String = value
    }
}
