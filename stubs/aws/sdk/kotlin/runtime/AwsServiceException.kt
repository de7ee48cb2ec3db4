// Stand-in for the runtime: the base of service exceptions, on which setAseErrorMetadata records the error.
package aws.sdk.kotlin.runtime

open class AwsServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
        internal set
    var errorMessage: String? = null
        internal set
    var requestId: String? = null
        internal set
}
