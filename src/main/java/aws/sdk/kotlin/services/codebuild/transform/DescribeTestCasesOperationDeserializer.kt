package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeTestCasesOperationDeserializer : HttpDeserialize<DescribeTestCasesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTestCasesResponse {
        // A non-success status always throws from the error path, so the builder below only ever
        // sees a success body.
        if (!response.status.isSuccess()) throwDescribeTestCasesError(context, response)

        val builder = DescribeTestCasesResponse.Builder()

        // A null body skips parsing and yields a response with every field unset.
        response.body.readAll()?.let { deserializeDescribeTestCasesOperationBody(builder, it) }

        return builder.build()
    }
}
