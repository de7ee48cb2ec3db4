package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class ImportSourceCredentialsOperationDeserializer : HttpDeserialize<ImportSourceCredentialsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ImportSourceCredentialsResponse {
        // Non-2xx responses never reach the builder, because the error path always throws.
        if (!response.status.isSuccess()) throwImportSourceCredentialsError(context, response)

        val builder = ImportSourceCredentialsResponse.Builder()

        // A null body leaves every response field unset instead of failing.
        response.body.readAll()?.let { deserializeImportSourceCredentialsOperationBody(builder, it) }

        return builder.build()
    }
}
