/*
 * Closed set with one known case, Efs for the string "EFS", and SdkUnknown for any other text, so
 * unrecognised strings are kept rather than rejected.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class FileSystemType {
    companion object {
        /**
         * Exact, case-sensitive match: "efs" gives SdkUnknown("efs"), not Efs.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.FileSystemType = when(str) {
            "EFS" -> FileSystemType.Efs

            else -> SdkUnknown(str)
        }

        fun values(): List<aws.sdk.kotlin.services.codebuild.model.FileSystemType> = listOf(
            Efs,
        )
    }
    abstract val value: kotlin.String

    object Efs : FileSystemType() {
        override val value: kotlin.String = "EFS"

        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : FileSystemType() {
        override fun toString(): kotlin.String = value
    }
}
