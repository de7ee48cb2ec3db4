/*
 * Maps bucket owner access levels to and from their wire strings. Known levels are singleton
 * objects, and any other input string is wrapped in SdkUnknown, so fromValue never throws.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class BucketOwnerAccess {
    companion object {
        /**
         * Case-sensitive exact match: "FULL" gives Full, while "Full" becomes SdkUnknown("Full").
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.BucketOwnerAccess = when(str) {
            "NONE" -> BucketOwnerAccess.None
            "READ_ONLY" -> BucketOwnerAccess.ReadOnly
            "FULL" -> BucketOwnerAccess.Full

            else -> SdkUnknown(str)
        }

        /**
         * Returns the three known objects in declaration order and never includes SdkUnknown.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.BucketOwnerAccess> = listOf(
            None,
            ReadOnly,
            Full,
        )
    }
    abstract val value: kotlin.String

    /**
     * This object is the access level "NONE"; it differs from a null BucketOwnerAccess? field,
     * which means no value was set.
     */
    object None : BucketOwnerAccess() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = value
    }

    object ReadOnly : BucketOwnerAccess() {
        override val value: kotlin.String = "READ_ONLY"

        override fun toString(): kotlin.String = value
    }

    object Full : BucketOwnerAccess() {
        override val value: kotlin.String = "FULL"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : BucketOwnerAccess() {
        override fun toString(): kotlin.String = value
    }
}
