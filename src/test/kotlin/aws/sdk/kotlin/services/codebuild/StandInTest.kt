package aws.sdk.kotlin.services.codebuild

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import standin.StandInServer
import java.net.InetAddress

// Each test gets a fresh stand-in on a free port of this machine and a client pointed at it.
abstract class StandInTest {
    private val host = InetAddress.getLoopbackAddress().hostAddress
    private val server = StandInServer(port = 0, seedPath = "stubs/standin/seed.json", pageSize = 2, host = host)
    protected lateinit var client: CodeBuildClient

    @BeforeEach
    fun startStandIn() {
        val port = server.start()
        client = CodeBuildClient(CodeBuildClient.Config(region = "us-east-1", endpoint = "http://$host:$port"))
    }

    @AfterEach
    fun stopStandIn() {
        client.close()
        server.stop()
    }

    protected fun withClient(block: suspend CodeBuildClient.() -> Unit) = runBlocking { client.block() }
}
