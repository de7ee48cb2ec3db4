package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.StopBuildResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StopBuildOperationDeserializer : HttpDeserialize<StopBuildResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopBuildResponse {
        // Any non-success status goes to the error path, so the body is read as a response only on
        // success.
        if (!response.status.isSuccess()) throwStopBuildError(context, response)

        val builder = StopBuildResponse.Builder()

        // A null body is skipped, leaving every response field unset.
        response.body.readAll()?.let { deserializeStopBuildOperationBody(builder, it) }
        return builder.build()
    }
}
