package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateProjectOperationDeserializer : HttpDeserialize<UpdateProjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateProjectResponse {
        // Error responses go to throwUpdateProjectError before any body parsing starts.
        if (!response.status.isSuccess()) throwUpdateProjectError(context, response)

        val builder = UpdateProjectResponse.Builder()

        // A null body leaves every field unset, and the response is still built.
        response.body.readAll()?.let { deserializeUpdateProjectOperationBody(builder, it) }
        return builder.build()
    }
}
