/*
 * Turns CodeBuild list and describe calls into cold Flows of response pages, plus helpers that
 * flatten those page flows into item flows. Each *Paginated function hands paginate two things: a
 * fetch lambda that rebuilds the request with the current cursor, and a function that reads the
 * next token from a page. Nothing is requested until the Flow is collected, and each new
 * collection starts again from the first page.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.CodeBuildClient
import aws.sdk.kotlin.services.codebuild.model.CodeCoverage
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesRequest
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildsRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.ListProjectsRequest
import aws.sdk.kotlin.services.codebuild.model.ListProjectsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The do-while makes at least one fetch even with no token. The loop stops as soon as a page
 * returns a null next token: page A with token t1 followed by page B with a null token means two
 * calls and two emissions.
 */
private fun <T> paginate(fetch: suspend (String?) -> T, nextToken: (T) -> String?): Flow<T> = flow {
    var cursor: String? = null
    do {
        val page = fetch(cursor)
        // The page is emitted before the next token is read, so the collector sees each page
        // before the next request. If the collector stops early, no further page is fetched.
        emit(page)
        cursor = nextToken(page)
    } while (cursor != null)
}

/**
 * On the first call the cursor is null, so initialRequest.nextToken is used, which lets a caller
 * resume from a saved token. Later calls use the token from the previous page, and reportArn is
 * copied into every page request.
 */
fun CodeBuildClient.describeCodeCoveragesPaginated(initialRequest: DescribeCodeCoveragesRequest): Flow<DescribeCodeCoveragesResponse> =
    paginate({ cursor -> describeCodeCoverages(DescribeCodeCoveragesRequest { reportArn = initialRequest.reportArn; nextToken = cursor ?: initialRequest.nextToken }) }) { it.nextToken }

fun CodeBuildClient.listBuildBatchesPaginated(initialRequest: ListBuildBatchesRequest): Flow<ListBuildBatchesResponse> =
    paginate({ cursor -> listBuildBatches(ListBuildBatchesRequest { nextToken = cursor ?: initialRequest.nextToken }) }) { it.nextToken }

/**
 * projectName is taken from initialRequest for every page, so all pages query the same project.
 */
fun CodeBuildClient.listBuildBatchesForProjectPaginated(initialRequest: ListBuildBatchesForProjectRequest): Flow<ListBuildBatchesForProjectResponse> =
    paginate({ cursor -> listBuildBatchesForProject(ListBuildBatchesForProjectRequest { projectName = initialRequest.projectName; nextToken = cursor ?: initialRequest.nextToken }) }) { it.nextToken }

fun CodeBuildClient.listBuildsPaginated(initialRequest: ListBuildsRequest): Flow<ListBuildsResponse> =
    paginate({ cursor -> listBuilds(ListBuildsRequest { nextToken = cursor ?: initialRequest.nextToken }) }) { it.nextToken }

fun CodeBuildClient.listBuildsForProjectPaginated(initialRequest: ListBuildsForProjectRequest): Flow<ListBuildsForProjectResponse> =
    paginate({ cursor -> listBuildsForProject(ListBuildsForProjectRequest { projectName = initialRequest.projectName; nextToken = cursor ?: initialRequest.nextToken }) }) { it.nextToken }

fun CodeBuildClient.listProjectsPaginated(initialRequest: ListProjectsRequest): Flow<ListProjectsResponse> =
    paginate({ cursor -> listProjects(ListProjectsRequest { nextToken = cursor ?: initialRequest.nextToken }) }) { it.nextToken }

/**
 * Collects the page flow and passes each page to a CodeCoveragesCollector that wraps this flow's
 * collector.
 */
fun Flow<DescribeCodeCoveragesResponse>.codeCoverages(): Flow<CodeCoverage> = flow { collect(CodeCoveragesCollector(this)) }

@JvmName("listBuildBatchesIds")
fun Flow<ListBuildBatchesResponse>.ids(): Flow<String> = flow { collect(ListBuildBatchesIdsCollector(this)) }

@JvmName("listBuildBatchesForProjectIds")
fun Flow<ListBuildBatchesForProjectResponse>.ids(): Flow<String> = flow { collect(ListBuildBatchesForProjectIdsCollector(this)) }

@JvmName("listBuildsIds")
fun Flow<ListBuildsResponse>.ids(): Flow<String> = flow { collect(ListBuildsIdsCollector(this)) }

@JvmName("listBuildsForProjectIds")
fun Flow<ListBuildsForProjectResponse>.ids(): Flow<String> = flow { collect(ListBuildsForProjectIdsCollector(this)) }

fun Flow<ListProjectsResponse>.projects(): Flow<String> = flow { collect(ProjectsCollector(this)) }
