package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateReportGroupOperationDeserializer : HttpDeserialize<CreateReportGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateReportGroupResponse {
        // throwCreateReportGroupError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwCreateReportGroupError(context, response)
        }

        val builder = CreateReportGroupResponse.Builder()

        // A missing body leaves every field at its builder default instead of failing.
        response.body.readAll()?.let { deserializeCreateReportGroupOperationBody(builder, it) }

        return builder.build()
    }
}
