/*
 * Closed set of four platform kinds as singleton objects, each holding its exact wire string, plus
 * SdkUnknown keeping any unlisted text; value and toString return the same string, so
 * fromValue(x.toString()) gives back x for listed cases.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class PlatformType {
    companion object {
        /**
         * Whole-string, case-sensitive match: "AMAZON_LINUX" gives AmazonLinux, while
         * "amazon_linux" becomes SdkUnknown("amazon_linux"); every input yields a result.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.PlatformType = when(str) {
            "DEBIAN" -> PlatformType.Debian
            "AMAZON_LINUX" -> PlatformType.AmazonLinux
            "UBUNTU" -> PlatformType.Ubuntu
            "WINDOWS_SERVER" -> PlatformType.WindowsServer

            else -> SdkUnknown(str)
        }

        /**
         * Returns the four known objects in declaration order; no SdkUnknown appears.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.PlatformType> = listOf(
            Debian,
            AmazonLinux,
            Ubuntu,
            WindowsServer,
        )
    }
    abstract val value: kotlin.String

    object Debian : PlatformType() {
        override val value: kotlin.String = "DEBIAN"

        override fun toString(): kotlin.String = value
    }

    object AmazonLinux : PlatformType() {
        override val value: kotlin.String = "AMAZON_LINUX"

        override fun toString(): kotlin.String = value
    }

    object Ubuntu : PlatformType() {
        override val value: kotlin.String = "UBUNTU"

        override fun toString(): kotlin.String = value
    }

    object WindowsServer : PlatformType() {
        override val value: kotlin.String = "WINDOWS_SERVER"

        override fun toString(): kotlin.String = value
    }

    /**
     * Equal to another SdkUnknown with the same text but never to a listed object, so
     * SdkUnknown("UBUNTU") is not equal to Ubuntu.
     */
    data class SdkUnknown(override val value: kotlin.String) : PlatformType() {
        override fun toString(): kotlin.String = value
    }
}
