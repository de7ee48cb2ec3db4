/*
 * Tests creating and updating a webhook on a project named shop, which the BeforeEach method
 * creates on the fresh server of each test. The create helper registers a batch-build webhook that
 * has one PUSH event filter and returns the webhook from the reply. updateWebhook depends on that
 * webhook already existing.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class WebhooksTest : StandInTest() {
    /**
     * JUnit runs StandInTest's BeforeEach before this one, so the client already points at the new
     * server when the project is created.
     */
    @BeforeEach
    fun project() = withClient {
        createProject(CreateProjectRequest { name = "shop" })
    }

    private suspend fun CodeBuildClient.create(): Webhook = createWebhook(CreateWebhookRequest {
        projectName = "shop"
        branchFilter = "^main$"
        buildType = WebhookBuildType.BuildBatch
        filterGroups = listOf(listOf(WebhookFilter { type = WebhookFilterType.Event; pattern = "PUSH" }))
    }).webhook!!

    @Test
    fun createWebhook() = withClient {
        val w = create()
        assertTrue(w.url!!.endsWith("/webhooks/shop"))
        assertTrue(w.payloadUrl!!.endsWith("/webhooks/shop/payload"))
        assertEquals(32, w.secret?.length)
        assertEquals("^main$", w.branchFilter)
        assertEquals(WebhookBuildType.BuildBatch, w.buildType)
        val f = w.filterGroups!!.single().single()
        assertEquals(WebhookFilterType.Event, f.type)
        assertEquals("PUSH", f.pattern)
        assertNotNull(w.lastModifiedSecret)
    }

    @Test
    fun updateWebhook() = withClient {
        val before = create()
        val w = updateWebhook(UpdateWebhookRequest {
            projectName = "shop"; rotateSecret = true; branchFilter = "^release$"
        }).webhook!!
        // rotateSecret swaps in a new 32-character secret. buildType, which this request does not
        // set, keeps the value it was given at creation.
        assertNotEquals(before.secret, w.secret)
        assertEquals(32, w.secret?.length)
        assertEquals("^release$", w.branchFilter)
        assertEquals(WebhookBuildType.BuildBatch, w.buildType)
    }
}
