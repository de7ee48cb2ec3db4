package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StopBuildBatchOperationDeserializer : HttpDeserialize<StopBuildBatchResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopBuildBatchResponse {
        if (!response.status.isSuccess()) throwStopBuildBatchError(context, response)

        val builder = StopBuildBatchResponse.Builder()

        response.body.readAll()?.let { deserializeStopBuildBatchOperationBody(builder, it) }

        return builder.build()
    }
}
