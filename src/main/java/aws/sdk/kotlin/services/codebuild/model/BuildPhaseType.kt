/*
 * Maps build phase names to and from their wire strings. Eleven names match singleton objects, and
 * any other string is wrapped in SdkUnknown, so fromValue never throws. values() returns the
 * eleven known objects in declaration order, from Submitted to Completed. Each object's toString
 * returns its wire string, so BuildPhaseType.fromValue(x.toString()) gives back x for every known
 * x.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class BuildPhaseType {
    companion object {
        /**
         * Case-sensitive exact match: "PRE_BUILD" gives PreBuild, while "PREBUILD" or "pre_build"
         * becomes SdkUnknown with that text.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.BuildPhaseType = when(str) {
            "SUBMITTED" -> BuildPhaseType.Submitted
            "QUEUED" -> BuildPhaseType.Queued
            "PROVISIONING" -> BuildPhaseType.Provisioning
            "DOWNLOAD_SOURCE" -> BuildPhaseType.DownloadSource
            "INSTALL" -> BuildPhaseType.Install
            "PRE_BUILD" -> BuildPhaseType.PreBuild
            "BUILD" -> BuildPhaseType.Build
            "POST_BUILD" -> BuildPhaseType.PostBuild
            "UPLOAD_ARTIFACTS" -> BuildPhaseType.UploadArtifacts
            "FINALIZING" -> BuildPhaseType.Finalizing
            "COMPLETED" -> BuildPhaseType.Completed

            else -> SdkUnknown(str)
        }

        /**
         * The entries are listed unqualified, so inside this companion each name, Build included,
         * resolves to the nested object of this sealed class.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.BuildPhaseType> = listOf(
            Submitted,
            Queued,
            Provisioning,
            DownloadSource,
            Install,
            PreBuild,
            Build,
            PostBuild,
            UploadArtifacts,
            Finalizing,
            Completed,
        )
    }
    abstract val value: kotlin.String

    object Submitted : BuildPhaseType() {
        override val value: kotlin.String = "SUBMITTED"

        override fun toString(): kotlin.String = value
    }

    object Queued : BuildPhaseType() {
        override val value: kotlin.String = "QUEUED"

        override fun toString(): kotlin.String = value
    }

    object Provisioning : BuildPhaseType() {
        override val value: kotlin.String = "PROVISIONING"

        override fun toString(): kotlin.String = value
    }

    object DownloadSource : BuildPhaseType() {
        override val value: kotlin.String = "DOWNLOAD_SOURCE"

        override fun toString(): kotlin.String = value
    }

    object Install : BuildPhaseType() {
        override val value: kotlin.String = "INSTALL"

        override fun toString(): kotlin.String = value
    }

    object PreBuild : BuildPhaseType() {
        override val value: kotlin.String = "PRE_BUILD"

        override fun toString(): kotlin.String = value
    }

    /**
     * Within BuildPhaseType, the name Build refers to this object and not the model class Build;
     * outside code must qualify it as BuildPhaseType.Build.
     */
    object Build : BuildPhaseType() {
        override val value: kotlin.String = "BUILD"

        override fun toString(): kotlin.String = value
    }

    object PostBuild : BuildPhaseType() {
        override val value: kotlin.String = "POST_BUILD"

        override fun toString(): kotlin.String = value
    }

    object UploadArtifacts : BuildPhaseType() {
        override val value: kotlin.String = "UPLOAD_ARTIFACTS"

        override fun toString(): kotlin.String = value
    }

    object Finalizing : BuildPhaseType() {
        override val value: kotlin.String = "FINALIZING"

        override fun toString(): kotlin.String = value
    }

    /**
     * Completed is the last entry in values(); SdkUnknown has no position in that list.
     */
    object Completed : BuildPhaseType() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = value
    }

    /**
     * Keeps the unmatched string as value and equality is by that string, so SdkUnknown("BUILD")
     * would not equal the Build object.
     */
    data class SdkUnknown(override val value: kotlin.String) : BuildPhaseType() {
        override fun toString(): kotlin.String = value
    }
}
