package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.CreateProjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateProjectOperationDeserializer : HttpDeserialize<CreateProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateProjectResponse {
        // throwCreateProjectError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwCreateProjectError(context, response)
        }

        val builder = CreateProjectResponse.Builder()

        // A missing body skips parsing and yields a response with all builder defaults.
        response.body.readAll()?.let { deserializeCreateProjectOperationBody(builder, it) }

        return builder.build()
    }
}
