/*
 * Checks the project calls through the create helper, which sends one full project definition per
 * name. The listing assertions expect exactly the names created within the same test.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.*
import aws.sdk.kotlin.services.codebuild.paginators.listProjectsPaginated
import aws.sdk.kotlin.services.codebuild.paginators.projects
import kotlinx.coroutines.flow.toList
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Timeout

@Timeout(10)
class ProjectsTest : StandInTest() {
    /**
     * The helper returns the project from the response and throws NullPointerException if the
     * response holds none.
     */
    private suspend fun CodeBuildClient.create(name: String): Project = createProject(CreateProjectRequest {
        this.name = name
        source = ProjectSource { type = SourceType.NoSource; buildspec = "version: 0.2" }
        artifacts = ProjectArtifacts { type = ArtifactsType.NoArtifacts }
        environment = ProjectEnvironment {
            type = EnvironmentType.LinuxContainer; image = "standard:7.0"; computeType = ComputeType.BuildGeneral1Small
        }
        serviceRole = "role/build"
        tags = listOf(Tag { key = "team"; value = "cart" })
    }).project!!

    @Test
    fun createProject() = withClient {
        val p = create("shop")
        assertEquals("shop", p.name)
        assertTrue(p.arn!!.endsWith(":project/shop"))
        assertEquals(SourceType.NoSource, p.source?.type)
        assertEquals(ComputeType.BuildGeneral1Small, p.environment?.computeType)
        assertEquals("standard:7.0", p.environment?.image)
        assertEquals("role/build", p.serviceRole)
        assertEquals("cart", p.tags?.single()?.value)
        // The request never sets a visibility, so Private is the expected default.
        assertEquals(ProjectVisibilityType.Private, p.projectVisibility)
        assertNotNull(p.created)
    }

    @Test
    fun updateProject() = withClient {
        create("shop")
        val p = updateProject(UpdateProjectRequest {
            // Only the listed fields change; badgeEnabled = true must also produce a badge request
            // URL.
            name = "shop"; description = "nightly"; timeoutInMinutes = 30; badgeEnabled = true
        }).project!!
        assertEquals("nightly", p.description)
        assertEquals(30, p.timeoutInMinutes)
        assertEquals(true, p.badge?.badgeEnabled)
        assertNotNull(p.badge?.badgeRequestUrl)
    }

    @Test
    fun updateProjectVisibility() = withClient {
        val arn = create("shop").arn
        // The response must echo the ARN and the new visibility, and an alias must be present once
        // the project is PublicRead.
        val r = updateProjectVisibility(UpdateProjectVisibilityRequest {
            projectArn = arn; projectVisibility = ProjectVisibilityType.PublicRead
        })
        assertEquals(arn, r.projectArn)
        assertEquals(ProjectVisibilityType.PublicRead, r.projectVisibility)
        assertNotNull(r.publicProjectAlias)
    }

    @Test
    fun deleteProject() = withClient {
        create("shop")
        create("tools")
        deleteProject(DeleteProjectRequest { name = "shop" })
        // A single listProjects call is enough here, since only one name remains after the delete.
        assertEquals(listOf("tools"), listProjects(ListProjectsRequest {}).projects)
    }

    @Test
    fun listProjectsOverPages() = withClient {
        val names = listOf("echo", "alpha", "delta", "charlie", "bravo")
        names.forEach { create(it) }
        // The names are created out of order and must come back sorted across all pages: alpha,
        // bravo, charlie, delta, echo.
        assertEquals(names.sorted(), listProjectsPaginated(ListProjectsRequest {}).projects().toList())
    }
}
