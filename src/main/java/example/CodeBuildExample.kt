/*
 * Runs a sequence of CodeBuild calls against an endpoint given as a system property. It creates a
 * project and a webhook, lists every project, stops a build, pages through test cases and shows a
 * refused request. Each step prints its result, and nullable fields print as "null" when the
 * service leaves them out.
 */
package example

import aws.sdk.kotlin.services.codebuild.CodeBuildClient
import aws.sdk.kotlin.services.codebuild.model.CreateProjectRequest
import aws.sdk.kotlin.services.codebuild.model.CreateWebhookRequest
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
import aws.sdk.kotlin.services.codebuild.model.InvalidInputException
import aws.sdk.kotlin.services.codebuild.model.ListProjectsRequest
import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.sdk.kotlin.services.codebuild.model.SourceType
import aws.sdk.kotlin.services.codebuild.model.StopBuildRequest
import aws.sdk.kotlin.services.codebuild.paginators.listProjectsPaginated
import aws.sdk.kotlin.services.codebuild.paginators.projects
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

fun main(): Unit = runBlocking {
    // The endpoint has no default; without the property, error() throws IllegalStateException
    // before any client is built.
    val endpoint = System.getProperty("codebuild.endpoint") ?: error("Set -Dcodebuild.endpoint, e.g. the stand-in's address")
    // use closes the client when the block ends, including when a call throws.
    CodeBuildClient(CodeBuildClient.Config(region = "us-east-1", endpoint = endpoint)).use { client ->
        val project = client.createProject(CreateProjectRequest {
            name = "example-app"
            source = ProjectSource { type = SourceType.S3; location = "example-bucket/source.zip" }
        }).project
        println("created project ${project?.name} (${project?.arn})")

        val webhook = client.createWebhook(CreateWebhookRequest { projectName = "example-app"; branchFilter = "main" }).webhook
        println("webhook ${webhook?.url} on branch ${webhook?.branchFilter}")

        // projects() flattens the project names of every page, and toList collects them, so all
        // pages are requested before printing.
        println("projects: ${client.listProjectsPaginated(ListProjectsRequest {}).projects().toList()}")

        val build = client.stopBuild(StopBuildRequest { id = "proj-a:0002" }).build
        println("build ${build?.id} is ${build?.buildStatus}")

        var token: String? = null
        // The first request carries a null token, and the loop repeats until a page returns no
        // nextToken; orEmpty treats a page without testCases as empty.
        do {
            val page = client.describeTestCases(DescribeTestCasesRequest {
                reportArn = "arn:aws:codebuild:us-east-1:000000000000:report/unit-tests:0001"
                nextToken = token
            })
            page.testCases.orEmpty().forEach { println("test ${it.name}: ${it.status}") }
            token = page.nextToken
        } while (token != null)

        try {
            // Only InvalidInputException is caught; any other failure ends main.
            client.createProject(CreateProjectRequest { name = "" })
        } catch (e: InvalidInputException) {
            println("empty name refused: ${e.message}")
        }
    }
}
