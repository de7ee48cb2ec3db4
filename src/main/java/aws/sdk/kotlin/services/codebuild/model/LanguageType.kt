/*
 * Closed set of ten language kinds, each a singleton object whose value is the exact wire string,
 * plus SdkUnknown for any unlisted text. fromValue maps text to a case, and value or toString maps
 * it back, so for each listed object fromValue(x.value) returns that same object; object names and
 * wire strings differ in form, as with NodeJs for "NODE_JS".
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class LanguageType {
    companion object {
        /**
         * Whole-string, case-sensitive match with no trimming: "NODE_JS" gives NodeJs, but
         * "NodeJs", or " JAVA" with a leading space, gives SdkUnknown holding the text unchanged;
         * every input yields a result.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.LanguageType = when(str) {
            "JAVA" -> LanguageType.Java
            "PYTHON" -> LanguageType.Python
            "NODE_JS" -> LanguageType.NodeJs
            "RUBY" -> LanguageType.Ruby
            "GOLANG" -> LanguageType.Golang
            "DOCKER" -> LanguageType.Docker
            "ANDROID" -> LanguageType.Android
            "DOTNET" -> LanguageType.Dotnet
            "BASE" -> LanguageType.Base
            "PHP" -> LanguageType.Php

            else -> SdkUnknown(str)
        }

        /**
         * Returns the ten known objects in declaration order; SdkUnknown never appears, so a
         * parsed unknown value is not found in this list.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.LanguageType> = listOf(
            Java,
            Python,
            NodeJs,
            Ruby,
            Golang,
            Docker,
            Android,
            Dotnet,
            Base,
            Php,
        )
    }
    /**
     * Wire string for each case; for SdkUnknown it is whatever text fromValue received.
     */
    abstract val value: kotlin.String

    object Java : LanguageType() {
        override val value: kotlin.String = "JAVA"

        override fun toString(): kotlin.String = value
    }

    object Python : LanguageType() {
        override val value: kotlin.String = "PYTHON"

        override fun toString(): kotlin.String = value
    }

    object NodeJs : LanguageType() {
        override val value: kotlin.String = "NODE_JS"

        override fun toString(): kotlin.String = value
    }

    object Ruby : LanguageType() {
        override val value: kotlin.String = "RUBY"

        override fun toString(): kotlin.String = value
    }

    object Golang : LanguageType() {
        override val value: kotlin.String = "GOLANG"

        override fun toString(): kotlin.String = value
    }

    object Docker : LanguageType() {
        override val value: kotlin.String = "DOCKER"

        override fun toString(): kotlin.String = value
    }

    object Android : LanguageType() {
        override val value: kotlin.String = "ANDROID"

        override fun toString(): kotlin.String = value
    }

    object Dotnet : LanguageType() {
        override val value: kotlin.String = "DOTNET"

        override fun toString(): kotlin.String = value
    }

    object Base : LanguageType() {
        override val value: kotlin.String = "BASE"

        override fun toString(): kotlin.String = value
    }

    object Php : LanguageType() {
        override val value: kotlin.String = "PHP"

        override fun toString(): kotlin.String = value
    }

    /**
     * Data class equality compares the text, so SdkUnknown("X") equals another SdkUnknown("X") but
     * never an object case, even when built directly from "JAVA".
     */
    data class SdkUnknown(override val value: kotlin.String) : LanguageType() {
        override fun toString(): kotlin.String = value
    }
}
