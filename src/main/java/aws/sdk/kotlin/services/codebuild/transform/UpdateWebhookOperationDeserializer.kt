package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateWebhookOperationDeserializer : HttpDeserialize<UpdateWebhookResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateWebhookResponse {
        // throwUpdateWebhookError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwUpdateWebhookError(context, response)

        val builder = UpdateWebhookResponse.Builder()
        // A null body leaves every field unset, and build() still returns an empty response.
        response.body.readAll()?.let { payload ->
            deserializeUpdateWebhookOperationBody(builder, payload)
        }

        return builder.build()
    }
}
