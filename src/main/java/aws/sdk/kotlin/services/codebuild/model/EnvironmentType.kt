/*
 * Closed set of environment kinds, each a singleton object carrying its exact wire string, plus
 * SdkUnknown for any string outside that set. fromValue turns text into a case, and value or
 * toString turns a case back into text, so for every listed object fromValue(x.value) returns that
 * same object.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class EnvironmentType {
    companion object {
        /**
         * Matches the whole string exactly and case-sensitively: "ARM_CONTAINER" gives
         * ArmContainer, while "arm_container" falls to SdkUnknown holding that text unchanged; it
         * never throws.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.EnvironmentType = when(str) {
            "WINDOWS_CONTAINER" -> EnvironmentType.WindowsContainer
            "LINUX_CONTAINER" -> EnvironmentType.LinuxContainer
            "LINUX_GPU_CONTAINER" -> EnvironmentType.LinuxGpuContainer
            "ARM_CONTAINER" -> EnvironmentType.ArmContainer
            "WINDOWS_SERVER_2019_CONTAINER" -> EnvironmentType.WindowsServer2019Container

            else -> SdkUnknown(str)
        }

        /**
         * Lists only the five known objects, in declaration order; SdkUnknown values never appear
         * here.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.EnvironmentType> = listOf(
            WindowsContainer,
            LinuxContainer,
            LinuxGpuContainer,
            ArmContainer,
            WindowsServer2019Container,
        )
    }
    abstract val value: kotlin.String

    object WindowsContainer : EnvironmentType() {
        override val value: kotlin.String = "WINDOWS_CONTAINER"

        override fun toString(): kotlin.String = value
    }

    object LinuxContainer : EnvironmentType() {
        override val value: kotlin.String = "LINUX_CONTAINER"

        override fun toString(): kotlin.String = value
    }

    object LinuxGpuContainer : EnvironmentType() {
        override val value: kotlin.String = "LINUX_GPU_CONTAINER"

        override fun toString(): kotlin.String = value
    }

    object ArmContainer : EnvironmentType() {
        override val value: kotlin.String = "ARM_CONTAINER"

        override fun toString(): kotlin.String = value
    }

    object WindowsServer2019Container : EnvironmentType() {
        override val value: kotlin.String = "WINDOWS_SERVER_2019_CONTAINER"

        override fun toString(): kotlin.String = value
    }

    /**
     * A data class, so two SdkUnknown values with the same text are equal, but
     * SdkUnknown("LINUX_CONTAINER") built directly is not equal to LinuxContainer.
     */
    data class SdkUnknown(override val value: kotlin.String) : EnvironmentType() {
        override fun toString(): kotlin.String = value
    }
}
