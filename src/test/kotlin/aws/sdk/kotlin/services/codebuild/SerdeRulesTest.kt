/*
 * Checks the rules the client follows when turning JSON into model objects and back. Most tests
 * bypass the network: ok builds a response in memory, and the generated operation deserializers or
 * serializeUpdateProjectOperationBody are called directly. The last test makes a real listProjects
 * call to a throwaway HTTP server on the loopback address. It captures the headers and method that
 * the request carries.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.ListProjectsRequest
import aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectRequest
import aws.sdk.kotlin.services.codebuild.transform.StopBuildBatchOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.StopBuildOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.serializeUpdateProjectOperationBody
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.time.Instant
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.net.InetAddress
import java.net.InetSocketAddress

class SerdeRulesTest {
    /**
     * Builds a 200 response with no headers whose body is the UTF-8 bytes of the given string.
     */
    private fun ok(body: String) = HttpResponse(HttpStatusCode(200), Headers(emptyMap()), ByteArrayContent(body.toByteArray()))

    @Test
    fun `unknown fields and null members are skipped when reading`() = runBlocking {
        // The payload mixes things the reader must step over: an unknown top-level object holding
        // nested arrays and a null, an unknown member holding nested arrays, and currentPhase set
        // to null. The known members that follow must still be read.
        val body = """{"extra":{"nested":[1,{"deep":null}],"more":"x"},"buildBatch":{"id":"p:b1","unknown":[[1],{"a":2}],"currentPhase":null,"buildBatchStatus":"STOPPED","complete":true}}"""
        val batch = StopBuildBatchOperationDeserializer().deserialize(ExecutionContext(), ok(body)).buildBatch!!
        assertEquals("p:b1", batch.id)
        // A JSON null leaves the member unset instead of failing the read.
        assertNull(batch.currentPhase)
        assertEquals(StatusType.Stopped, batch.buildBatchStatus)
        assertEquals(true, batch.complete)
    }

    @Test
    fun `null members are left out of a request body`() {
        val input = UpdateProjectRequest {
            name = "p"
            badgeEnabled = false
            environment = ProjectEnvironment { image = "img" }
        }
        val body = serializeUpdateProjectOperationBody(ExecutionContext(), input).decodeToString()
        // The keys come out in this order, not the order they were set in (name was set first).
        // badgeEnabled = false is still written, because only null members are left out.
        assertEquals("""{"badgeEnabled":false,"environment":{"image":"img"},"name":"p"}""", body)
    }

    @Test
    fun `an enum value the code does not know is kept as SdkUnknown`() = runBlocking {
        // PAUSED is expected to be outside StatusType's known values, so it arrives as SdkUnknown
        // carrying the raw string, and value returns that string unchanged.
        val build = StopBuildOperationDeserializer().deserialize(ExecutionContext(), ok("""{"build":{"id":"b","buildStatus":"PAUSED"}}""")).build!!
        assertEquals(StatusType.SdkUnknown("PAUSED"), build.buildStatus)
        assertEquals("PAUSED", build.buildStatus?.value)
    }

    @Test
    fun `timestamps are read from fractional epoch seconds`() = runBlocking {
        // Worked cases: 1700000000.25 gives 1700000000 seconds and 250,000,000 nanoseconds. The
        // integer 1700000100 gives 0 nanoseconds. 1.5E9, written with an exponent, still reads as
        // 1500000000 seconds.
        val body = """{"buildBatch":{"startTime":1700000000.25,"endTime":1700000100,"phases":[{"startTime":1.5E9}]}}"""
        val batch = StopBuildBatchOperationDeserializer().deserialize(ExecutionContext(), ok(body)).buildBatch!!
        assertEquals(Instant(1700000000, 250_000_000), batch.startTime)
        assertEquals(Instant(1700000100, 0), batch.endTime)
        assertEquals(Instant(1500000000, 0), batch.phases!!.single().startTime)
    }

    @Test
    fun `a request names its target operation and JSON version`() {
        val seen = mutableMapOf<String, String?>()
        // Port 0 lets the system choose a free port, which is read back from server.address below.
        // A backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The handler records the three headers and the method, then answers 200 with an empty
        // JSON object so that listProjects can complete.
        server.createContext("/") { exchange ->
            listOf("X-Amz-Target", "Content-Type", "User-Agent").forEach { seen[it] = exchange.requestHeaders.getFirst(it) }
            seen["method"] = exchange.requestMethod
            // The declared length of 2 must equal the two bytes of "{}" written on the next line.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        // Stopping the server in finally frees the port even when the call throws. stop(0) does
        // not wait for open exchanges.
        try {
            val endpoint = "http://${server.address.hostString}:${server.address.port}"
            CodeBuildClient(CodeBuildClient.Config("us-east-1", endpoint)).use { runBlocking { it.listProjects(ListProjectsRequest {}) } }
        } finally {
            server.stop(0)
        }
        // The target joins the service shape name to the operation name, the content type carries
        // JSON version 1.1, and the user agent is the service id and version.
        assertEquals("CodeBuild_20161006.ListProjects", seen["X-Amz-Target"])
        assertEquals("application/x-amz-json-1.1", seen["Content-Type"])
        assertEquals("CodeBuild/20161006", seen["User-Agent"])
        assertEquals("POST", seen["method"])
    }
}
