/*
 * Maps the wire strings for project visibility to typed values. fromValue matches exact,
 * case-sensitive strings to the two singleton objects and wraps any other string in SdkUnknown.
 * value or toString gives the string back.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class ProjectVisibilityType {
    companion object {
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.ProjectVisibilityType = when(str) {
            "PUBLIC_READ" -> ProjectVisibilityType.PublicRead
            "PRIVATE" -> ProjectVisibilityType.Private

            else -> SdkUnknown(str)
        }

        /**
         * Only the known singletons are listed; SdkUnknown instances never appear here.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.ProjectVisibilityType> = listOf(
            PublicRead,
            Private,
        )
    }
    abstract val value: kotlin.String

    object PublicRead : ProjectVisibilityType() {
        override val value: kotlin.String = "PUBLIC_READ"

        override fun toString(): kotlin.String = value
    }

    object Private : ProjectVisibilityType() {
        override val value: kotlin.String = "PRIVATE"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : ProjectVisibilityType() {
        override fun toString(): kotlin.String = value
    }
}
