/*
 * Base exception for this service: an open subclass of AwsServiceException that passes message and
 * cause to it.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.sdk.kotlin.runtime.AwsServiceException

public open class CodeBuildException : AwsServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
