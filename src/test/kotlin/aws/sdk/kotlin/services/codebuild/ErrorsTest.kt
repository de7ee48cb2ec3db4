/*
 * Checks how service errors become exceptions, both through the client and by feeding hand-made
 * HTTP responses straight to operation deserializers. The direct tests cover where the error code
 * comes from, the fallback for codes without a typed exception and a body that is not JSON at all.
 * These are the kinds of branch found in throwUpdateProjectVisibilityError.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.AccountLimitExceededException
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateProjectRequest
import aws.sdk.kotlin.services.codebuild.model.InvalidInputException
import aws.sdk.kotlin.services.codebuild.model.OAuthProviderException
import aws.sdk.kotlin.services.codebuild.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.codebuild.model.ResourceNotFoundException
import aws.sdk.kotlin.services.codebuild.model.StopBuildRequest
import aws.sdk.kotlin.services.codebuild.transform.CreateProjectOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.CreateWebhookOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.DescribeTestCasesOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.PutResourcePolicyOperationDeserializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ErrorsTest : StandInTest() {
    /**
     * Every response has status 400, and each header pair becomes a single-value list; for
     * example, "X-Amzn-RequestId" to "req-1" gives X-Amzn-RequestId: [req-1].
     */
    private fun errorResponse(body: String, vararg headers: Pair<String, String>) = HttpResponse(
        HttpStatusCode(400),
        Headers(headers.associate { (name, value) -> name to listOf(value) }),
        ByteArrayContent(body.toByteArray()),
    )

    /**
     * Calls the deserializer directly with a new ExecutionContext, bypassing the client, and
     * returns the thrown exception as T. assertThrows fails the test if nothing is thrown or the
     * exception is not a T.
     */
    private inline fun <reified T : Throwable> failing(deserializer: HttpDeserialize<*>, response: HttpResponse): T =
        assertThrows<T> { runBlocking { deserializer.deserialize(ExecutionContext(), response) } }

    @Test
    fun `service errors arrive as their typed exception with code, message and request id`() = withClient {
        // errorMessage must equal message, and a request id must be present even though the test
        // sets none.
        val invalid = assertThrows<InvalidInputException> { runBlocking { createProject(CreateProjectRequest { name = "" }) } }
        assertEquals("InvalidInputException", invalid.errorCode)
        assertEquals(invalid.message, invalid.errorMessage)
        assertNotNull(invalid.requestId)

        createProject(CreateProjectRequest { name = "twice" })
        // Creating the same name a second time is refused, so project names must be unique.
        val exists = assertThrows<ResourceAlreadyExistsException> { runBlocking { createProject(CreateProjectRequest { name = "twice" }) } }
        assertEquals("ResourceAlreadyExistsException", exists.errorCode)

        val missing = assertThrows<ResourceNotFoundException> { runBlocking { stopBuild(StopBuildRequest { id = "none:0001" }) } }
        assertEquals("ResourceNotFoundException", missing.errorCode)
        assertNotNull(missing.message)
    }

    @Test
    fun `error codes come from the header or from a prefixed __type`() {
        // Here the code comes only from the X-Amzn-ErrorType header, the body carries just the
        // message, and the request id from X-Amzn-RequestId must reach the exception.
        val limit = failing<AccountLimitExceededException>(
            CreateProjectOperationDeserializer(),
            errorResponse("""{"message":"too many projects"}""", "X-Amzn-ErrorType" to "AccountLimitExceededException", "X-Amzn-RequestId" to "req-1"),
        )
        assertEquals("too many projects", limit.message)
        assertEquals("req-1", limit.requestId)

        // Here there is no header. The code is cut out of __type by dropping the part up to '#'
        // and the part from ':' on, leaving OAuthProviderException.
        val oauth = failing<OAuthProviderException>(
            CreateWebhookOperationDeserializer(),
            errorResponse("""{"__type":"service.v1#OAuthProviderException:http://internal/","message":"token revoked"}"""),
        )
        assertEquals("OAuthProviderException", oauth.errorCode)
        assertEquals("token revoked", oauth.message)
    }

    @Test
    fun `an unmapped code gives a plain CodeBuildException with the service message`() {
        // ThrottlingException has no typed exception, so the exact class must be
        // CodeBuildException itself. The message comes from the capitalised "Message" key, and the
        // code still reaches errorCode.
        val e = failing<CodeBuildException>(PutResourcePolicyOperationDeserializer(), errorResponse("""{"__type":"ThrottlingException","Message":"slow down"}"""))
        assertEquals(CodeBuildException::class, e::class)
        assertEquals("slow down", e.message)
        assertEquals("ThrottlingException", e.errorCode)
    }

    @Test
    fun `an unparsable error body gives CodeBuildException with the parse failure as cause`() {
        // With no parseable body there is no error code. The message is the fixed text also used
        // in throwUpdateProjectVisibilityError, and the parse failure is kept as the cause.
        val e = failing<CodeBuildException>(DescribeTestCasesOperationDeserializer(), errorResponse("<html>bad gateway</html>"))
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        assertNotNull(e.cause)
        assertNull(e.errorCode)
    }
}
