/*
 * Checks build and build-batch calls: stopping, deleting and listing, with results compared
 * against fixed build ids. The list tests read every page through the paginator's ids() flow, so
 * the asserted order is the order across all pages.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.*
import aws.sdk.kotlin.services.codebuild.paginators.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.toList
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Timeout

/**
 * JUnit reads the value in seconds, so each test fails if it runs longer than 10 seconds.
 */
@Timeout(10)
class BuildsTest : StandInTest() {
    @Test
    fun stopBuild() = withClient {
        // Stopping proj-a:0002 must yield Stopped, a complete flag and an end time; the build
        // number 2 matches the id's suffix 0002.
        val b = stopBuild(StopBuildRequest { id = "proj-a:0002" }).build!!
        assertEquals("proj-a:0002", b.id)
        assertEquals("proj-a", b.projectName)
        assertEquals(2L, b.buildNumber)
        assertEquals(StatusType.Stopped, b.buildStatus)
        assertEquals(true, b.buildComplete)
        assertNotNull(b.endTime)
        assertEquals(BuildPhaseType.Build, b.phases?.last()?.phaseType)

        // Stopping a build that already succeeded keeps Succeeded and returns its exact stored end
        // time, fraction of a second included.
        val done = stopBuild(StopBuildRequest { id = "proj-a:0001" }).build!!
        assertEquals(StatusType.Succeeded, done.buildStatus)
        assertEquals(Instant(1700000090, 250_000_000), done.endTime)
    }

    @Test
    fun batchDeleteBuilds() = withClient {
        // The batch mixes an existing id with an unknown one: only the first is deleted, and the
        // second comes back with BUILD_NOT_FOUND. The deleted id must then be missing from the
        // full listing.
        val r = batchDeleteBuilds(BatchDeleteBuildsRequest { ids = listOf("proj-a:0001", "proj-c:0009") })
        assertEquals(listOf("proj-a:0001"), r.buildsDeleted)
        val missing = r.buildsNotDeleted!!.single()
        assertEquals("proj-c:0009", missing.id)
        assertEquals("BUILD_NOT_FOUND", missing.statusCode)
        assertFalse("proj-a:0001" in listBuildsPaginated(ListBuildsRequest {}).ids().toList())
    }

    @Test
    fun listBuilds() = withClient {
        val ids = listBuildsPaginated(ListBuildsRequest {}).ids().toList()
        assertEquals(listOf("proj-a:0001", "proj-a:0002", "proj-b:0001", "proj-b:0002"), ids)
    }

    @Test
    fun listBuildsForProject() = withClient {
        val ids = listBuildsForProjectPaginated(ListBuildsForProjectRequest { projectName = "proj-b" }).ids().toList()
        assertEquals(listOf("proj-b:0001", "proj-b:0002"), ids)
    }

    @Test
    fun stopBuildBatch() = withClient {
        // As with stopBuild, the batch becomes Stopped and complete with an end time, and its last
        // phase is InProgress.
        val b = stopBuildBatch(StopBuildBatchRequest { id = "proj-a:b0002" }).buildBatch!!
        assertEquals("proj-a:b0002", b.id)
        assertEquals(StatusType.Stopped, b.buildBatchStatus)
        assertEquals(true, b.complete)
        assertNotNull(b.endTime)
        assertEquals(BuildBatchPhaseType.InProgress, b.phases?.last()?.phaseType)

        // A batch that already failed stays Failed with its stored end time.
        val done = stopBuildBatch(StopBuildBatchRequest { id = "proj-b:b0001" }).buildBatch!!
        assertEquals(StatusType.Failed, done.buildBatchStatus)
        assertEquals(Instant(1700007400, 500_000_000), done.endTime)
    }

    @Test
    fun listBuildBatches() = withClient {
        val ids = listBuildBatchesPaginated(ListBuildBatchesRequest {}).ids().toList()
        assertEquals(listOf("proj-a:b0001", "proj-a:b0002", "proj-b:b0001"), ids)
    }

    @Test
    fun listBuildBatchesForProject() = withClient {
        val r = listBuildBatchesForProjectPaginated(ListBuildBatchesForProjectRequest { projectName = "proj-b" })
        assertEquals(listOf("proj-b:b0001"), r.ids().toList())
    }
}
