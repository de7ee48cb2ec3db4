package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutResourcePolicyOperationDeserializer : HttpDeserialize<PutResourcePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutResourcePolicyResponse {
        // Non-success statuses never reach the body parser. throwPutResourcePolicyError returns
        // Nothing, so this branch still fits the expression's type.
        return if (!response.status.isSuccess()) {
            throwPutResourcePolicyError(context, response)
        } else {
            val builder = PutResourcePolicyResponse.Builder()
            val payload = response.body.readAll()
            // With no body, the builder is left untouched and resourceArn stays null.
            payload?.let { deserializePutResourcePolicyOperationBody(builder, it) }
            builder.build()
        }
    }
}
