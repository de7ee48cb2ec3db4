/*
 * Sealed set of webhook filter types, each a singleton object whose value is the string used on
 * the wire. fromValue maps incoming strings to these objects and wraps any unrecognised string in
 * SdkUnknown, so an unexpected type never makes the mapping fail. toString returns the same string
 * as value, so printing a type yields its wire form.
 */
package aws.sdk.kotlin.services.codebuild.model

sealed class WebhookFilterType {
    companion object {
        /**
         * Exact string match: "FILE_PATH" yields FilePath, but "file_path" falls to SdkUnknown
         * with the input kept.
         */
        fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.codebuild.model.WebhookFilterType = when(str) {
            "EVENT" -> WebhookFilterType.Event
            "BASE_REF" -> WebhookFilterType.BaseRef
            "HEAD_REF" -> WebhookFilterType.HeadRef
            "ACTOR_ACCOUNT_ID" -> WebhookFilterType.ActorAccountId
            "FILE_PATH" -> WebhookFilterType.FilePath
            "COMMIT_MESSAGE" -> WebhookFilterType.CommitMessage

            else -> SdkUnknown(str)
        }

        /**
         * Holds the six known types in declaration order, excluding SdkUnknown.
         */
        fun values(): List<aws.sdk.kotlin.services.codebuild.model.WebhookFilterType> = listOf(
            Event,
            BaseRef,
            HeadRef,
            ActorAccountId,
            FilePath,
            CommitMessage,
        )
    }
    /**
     * Every subtype supplies this string; it is what fromValue matches on and what toString
     * prints.
     */
    abstract val value: kotlin.String

    object Event : WebhookFilterType() {
        override val value: kotlin.String = "EVENT"

        override fun toString(): kotlin.String = value
    }

    object BaseRef : WebhookFilterType() {
        override val value: kotlin.String = "BASE_REF"

        override fun toString(): kotlin.String = value
    }

    object HeadRef : WebhookFilterType() {
        override val value: kotlin.String = "HEAD_REF"

        override fun toString(): kotlin.String = value
    }

    object ActorAccountId : WebhookFilterType() {
        override val value: kotlin.String = "ACTOR_ACCOUNT_ID"

        override fun toString(): kotlin.String = value
    }

    object FilePath : WebhookFilterType() {
        override val value: kotlin.String = "FILE_PATH"

        override fun toString(): kotlin.String = value
    }

    object CommitMessage : WebhookFilterType() {
        override val value: kotlin.String = "COMMIT_MESSAGE"

        override fun toString(): kotlin.String = value
    }

    /**
     * Equality is by the wrapped string, unlike the singletons, which compare by identity.
     */
    data class SdkUnknown(override val value: kotlin.String) : WebhookFilterType() {
        override fun toString(): kotlin.String = value
    }
}
