/*
 * Exposes CodeBuild operations as suspend functions that all funnel into one private call routine.
 * Each public method pairs an operation name with its serializer, deserializer and two
 * configuration objects. call serializes the input, lets the JSON protocol and user agent
 * middleware add their settings, copies the result into a JDK HttpRequest, and sends it on a
 * java.net.http client backed by a cached thread pool. The reply is rebuilt as a smithy
 * HttpResponse and handed to the deserializer along with the ExecutionContext the serializer used.
 * The client owns its executor, and close shuts it down.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsRequest
import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.BatchGetReportsRequest
import aws.sdk.kotlin.services.codebuild.model.BatchGetReportsResponse
import aws.sdk.kotlin.services.codebuild.model.CreateProjectRequest
import aws.sdk.kotlin.services.codebuild.model.CreateProjectResponse
import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.CreateWebhookRequest
import aws.sdk.kotlin.services.codebuild.model.CreateWebhookResponse
import aws.sdk.kotlin.services.codebuild.model.DeleteProjectRequest
import aws.sdk.kotlin.services.codebuild.model.DeleteProjectResponse
import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesRequest
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesResponse
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesResponse
import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendRequest
import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendResponse
import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsRequest
import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildsRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesRequest
import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesResponse
import aws.sdk.kotlin.services.codebuild.model.ListProjectsRequest
import aws.sdk.kotlin.services.codebuild.model.ListProjectsResponse
import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.ListReportsRequest
import aws.sdk.kotlin.services.codebuild.model.ListReportsResponse
import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyRequest
import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyResponse
import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchRequest
import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchResponse
import aws.sdk.kotlin.services.codebuild.model.StopBuildRequest
import aws.sdk.kotlin.services.codebuild.model.StopBuildResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookResponse
import aws.sdk.kotlin.services.codebuild.transform.BatchDeleteBuildsOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.BatchDeleteBuildsOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.BatchGetReportsOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.BatchGetReportsOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.CreateProjectOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.CreateProjectOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.CreateReportGroupOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.CreateReportGroupOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.CreateWebhookOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.CreateWebhookOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.DeleteProjectOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.DeleteProjectOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.DeleteReportGroupOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.DeleteReportGroupOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.DescribeCodeCoveragesOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.DescribeCodeCoveragesOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.DescribeTestCasesOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.DescribeTestCasesOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.GetReportGroupTrendOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.GetReportGroupTrendOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ImportSourceCredentialsOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ImportSourceCredentialsOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ListBuildBatchesForProjectOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ListBuildBatchesForProjectOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ListBuildBatchesOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ListBuildBatchesOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ListBuildsForProjectOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ListBuildsForProjectOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ListBuildsOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ListBuildsOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ListCuratedEnvironmentImagesOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ListCuratedEnvironmentImagesOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ListProjectsOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ListProjectsOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ListReportsForReportGroupOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ListReportsForReportGroupOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.ListReportsOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.ListReportsOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.PutResourcePolicyOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.PutResourcePolicyOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.StopBuildBatchOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.StopBuildBatchOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.StopBuildOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.StopBuildOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.UpdateProjectOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.UpdateProjectOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.UpdateProjectVisibilityOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.UpdateProjectVisibilityOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.UpdateReportGroupOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.UpdateReportGroupOperationSerializer
import aws.sdk.kotlin.services.codebuild.transform.UpdateWebhookOperationDeserializer
import aws.sdk.kotlin.services.codebuild.transform.UpdateWebhookOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.util.concurrent.Executors
import java.net.http.HttpResponse as JdkHttpResponse

/**
 * Concurrent coroutines share only the HttpClient and its executor. Each call builds its own
 * context, request and middleware instances, so no request state carries over from one operation
 * to the next.
 */
class CodeBuildClient(private val config: Config) : Closeable {
    class Config(val region: String, val endpoint: String = "https://codebuild.$region.amazonaws.com")

    /**
     * A cached pool creates threads on demand and reuses idle ones, so it grows with the number of
     * concurrent exchanges rather than being capped. Only close shuts it down.
     */
    private val executor = Executors.newCachedThreadPool()
    /**
     * Built once per client, so every operation goes through the same HttpClient. The executor
     * given here runs the client's asynchronous work, including completing the futures returned by
     * sendAsync.
     */
    private val httpClient = HttpClient.newBuilder().executor(executor).build()

    /**
     * Every public operation has this shape. The string is the operation name handed to the
     * protocol middleware, so with shape name CodeBuild_20161006 the target becomes
     * CodeBuild_20161006.BatchDeleteBuilds. New serializer and deserializer instances are made on
     * each call, while the two config objects are shared singletons.
     */
    suspend fun batchDeleteBuilds(input: BatchDeleteBuildsRequest): BatchDeleteBuildsResponse =
        call("BatchDeleteBuilds", input, BatchDeleteBuildsOperationSerializer(), BatchDeleteBuildsOperationDeserializer(), BatchDeleteBuildsProtocolConfig, BatchDeleteBuildsUserAgentConfig)

    suspend fun batchGetReports(input: BatchGetReportsRequest): BatchGetReportsResponse =
        call("BatchGetReports", input, BatchGetReportsOperationSerializer(), BatchGetReportsOperationDeserializer(), BatchGetReportsProtocolConfig, BatchGetReportsUserAgentConfig)

    suspend fun createProject(input: CreateProjectRequest): CreateProjectResponse =
        call("CreateProject", input, CreateProjectOperationSerializer(), CreateProjectOperationDeserializer(), CreateProjectProtocolConfig, CreateProjectUserAgentConfig)

    suspend fun createReportGroup(input: CreateReportGroupRequest): CreateReportGroupResponse =
        call("CreateReportGroup", input, CreateReportGroupOperationSerializer(), CreateReportGroupOperationDeserializer(), CreateReportGroupProtocolConfig, CreateReportGroupUserAgentConfig)

    suspend fun createWebhook(input: CreateWebhookRequest): CreateWebhookResponse =
        call("CreateWebhook", input, CreateWebhookOperationSerializer(), CreateWebhookOperationDeserializer(), CreateWebhookProtocolConfig, CreateWebhookUserAgentConfig)

    suspend fun deleteProject(input: DeleteProjectRequest): DeleteProjectResponse =
        call("DeleteProject", input, DeleteProjectOperationSerializer(), DeleteProjectOperationDeserializer(), DeleteProjectProtocolConfig, DeleteProjectUserAgentConfig)

    suspend fun deleteReportGroup(input: DeleteReportGroupRequest): DeleteReportGroupResponse =
        call("DeleteReportGroup", input, DeleteReportGroupOperationSerializer(), DeleteReportGroupOperationDeserializer(), DeleteReportGroupProtocolConfig, DeleteReportGroupUserAgentConfig)

    suspend fun describeCodeCoverages(input: DescribeCodeCoveragesRequest): DescribeCodeCoveragesResponse =
        call("DescribeCodeCoverages", input, DescribeCodeCoveragesOperationSerializer(), DescribeCodeCoveragesOperationDeserializer(), DescribeCodeCoveragesProtocolConfig, DescribeCodeCoveragesUserAgentConfig)

    suspend fun describeTestCases(input: DescribeTestCasesRequest): DescribeTestCasesResponse =
        call("DescribeTestCases", input, DescribeTestCasesOperationSerializer(), DescribeTestCasesOperationDeserializer(), DescribeTestCasesProtocolConfig, DescribeTestCasesUserAgentConfig)

    suspend fun getReportGroupTrend(input: GetReportGroupTrendRequest): GetReportGroupTrendResponse =
        call("GetReportGroupTrend", input, GetReportGroupTrendOperationSerializer(), GetReportGroupTrendOperationDeserializer(), GetReportGroupTrendProtocolConfigurer, GetReportGroupTrendUserAgentConfigurer)

    suspend fun importSourceCredentials(input: ImportSourceCredentialsRequest): ImportSourceCredentialsResponse =
        call("ImportSourceCredentials", input, ImportSourceCredentialsOperationSerializer(), ImportSourceCredentialsOperationDeserializer(), ImportSourceCredentialsProtocolConfigurer, ImportSourceCredentialsUserAgentConfigurer)

    suspend fun listBuildBatches(input: ListBuildBatchesRequest): ListBuildBatchesResponse =
        call("ListBuildBatches", input, ListBuildBatchesOperationSerializer(), ListBuildBatchesOperationDeserializer(), ListBuildBatchesProtocolConfigurer, ListBuildBatchesUserAgentConfigurer)

    suspend fun listBuildBatchesForProject(input: ListBuildBatchesForProjectRequest): ListBuildBatchesForProjectResponse =
        call("ListBuildBatchesForProject", input, ListBuildBatchesForProjectOperationSerializer(), ListBuildBatchesForProjectOperationDeserializer(), ListBuildBatchesForProjectProtocolConfigurer, ListBuildBatchesForProjectUserAgentConfigurer)

    suspend fun listBuilds(input: ListBuildsRequest): ListBuildsResponse =
        call("ListBuilds", input, ListBuildsOperationSerializer(), ListBuildsOperationDeserializer(), ListBuildsProtocolConfigurer, ListBuildsUserAgentConfigurer)

    suspend fun listBuildsForProject(input: ListBuildsForProjectRequest): ListBuildsForProjectResponse =
        call("ListBuildsForProject", input, ListBuildsForProjectOperationSerializer(), ListBuildsForProjectOperationDeserializer(), ListBuildsForProjectProtocolConfigurer, ListBuildsForProjectUserAgentConfigurer)

    suspend fun listCuratedEnvironmentImages(input: ListCuratedEnvironmentImagesRequest): ListCuratedEnvironmentImagesResponse =
        call("ListCuratedEnvironmentImages", input, ListCuratedEnvironmentImagesOperationSerializer(), ListCuratedEnvironmentImagesOperationDeserializer(), ListCuratedEnvironmentImagesProtocolConfigurer, ListCuratedEnvironmentImagesUserAgentConfigurer)

    suspend fun listProjects(input: ListProjectsRequest): ListProjectsResponse =
        call("ListProjects", input, ListProjectsOperationSerializer(), ListProjectsOperationDeserializer(), ListProjectsProtocolConfig, ListProjectsUserAgentConfig)

    suspend fun listReports(input: ListReportsRequest): ListReportsResponse =
        call("ListReports", input, ListReportsOperationSerializer(), ListReportsOperationDeserializer(), ListReportsProtocolConfig, ListReportsUserAgentConfig)

    suspend fun listReportsForReportGroup(input: ListReportsForReportGroupRequest): ListReportsForReportGroupResponse =
        call("ListReportsForReportGroup", input, ListReportsForReportGroupOperationSerializer(), ListReportsForReportGroupOperationDeserializer(), ListReportsForReportGroupProtocolConfig, ListReportsForReportGroupUserAgentConfig)

    suspend fun putResourcePolicy(input: PutResourcePolicyRequest): PutResourcePolicyResponse =
        call("PutResourcePolicy", input, PutResourcePolicyOperationSerializer(), PutResourcePolicyOperationDeserializer(), PutResourcePolicyProtocolConfig, PutResourcePolicyUserAgentConfig)

    suspend fun stopBuild(input: StopBuildRequest): StopBuildResponse =
        call("StopBuild", input, StopBuildOperationSerializer(), StopBuildOperationDeserializer(), StopBuildProtocolConfig, StopBuildUserAgentConfig)

    suspend fun stopBuildBatch(input: StopBuildBatchRequest): StopBuildBatchResponse =
        call("StopBuildBatch", input, StopBuildBatchOperationSerializer(), StopBuildBatchOperationDeserializer(), StopBuildBatchProtocolConfig, StopBuildBatchUserAgentConfig)

    suspend fun updateProject(input: UpdateProjectRequest): UpdateProjectResponse =
        call("UpdateProject", input, UpdateProjectOperationSerializer(), UpdateProjectOperationDeserializer(), UpdateProjectProtocolConfig, UpdateProjectUserAgentConfig)

    suspend fun updateProjectVisibility(input: UpdateProjectVisibilityRequest): UpdateProjectVisibilityResponse =
        call("UpdateProjectVisibility", input, UpdateProjectVisibilityOperationSerializer(), UpdateProjectVisibilityOperationDeserializer(), UpdateProjectVisibilityProtocolConfig, UpdateProjectVisibilityUserAgentConfig)

    suspend fun updateReportGroup(input: UpdateReportGroupRequest): UpdateReportGroupResponse =
        call("UpdateReportGroup", input, UpdateReportGroupOperationSerializer(), UpdateReportGroupOperationDeserializer(), UpdateReportGroupProtocolConfig, UpdateReportGroupUserAgentConfig)

    suspend fun updateWebhook(input: UpdateWebhookRequest): UpdateWebhookResponse =
        call("UpdateWebhook", input, UpdateWebhookOperationSerializer(), UpdateWebhookOperationDeserializer(), UpdateWebhookProtocolConfig, UpdateWebhookUserAgentConfig)

    private suspend fun <I, O> call(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocolConfig: (AwsJsonProtocol.Config) -> Unit,
        userAgentConfig: (UserAgent.Config) -> Unit,
    ): O {
        // Each call gets a fresh context. The same instance goes to both the serializer and the
        // deserializer, so anything stored in it while serializing is still there when the
        // response is read.
        val context = ExecutionContext()
        // This must run first, because both middleware installs below edit the request it
        // produces.
        val request = serializer.serialize(context, input)
        // Installed after serialization so the protocol can put its headers onto the finished
        // request. A new AwsJsonProtocol is built on every call from the operation's config
        // object.
        AwsJsonProtocol(protocolConfig).install(request, operationName)
        // This must also run before the header copy below, because headers added after that point
        // would never reach the JDK request.
        UserAgent(userAgentConfig).install(request)

        val jdkRequest = HttpRequest.newBuilder(URI.create(config.endpoint.trimEnd('/') + request.url.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
        // Copies every header once both middlewares have run. The JDK builder's header() adds
        // values rather than replacing them. It throws IllegalArgumentException for restricted
        // names such as Host or Content-Length, which the JDK sets itself.
        request.headers.entries.forEach { (name, value) -> jdkRequest.header(name, value) }
        // await suspends the coroutine until the future completes instead of blocking a thread,
        // and the whole response body is buffered in memory. An I/O failure completes the future
        // exceptionally and is rethrown by await. An error status code gets no special handling
        // here and goes on to the deserializer.
        val jdkResponse = httpClient.sendAsync(jdkRequest.build(), JdkHttpResponse.BodyHandlers.ofByteArray()).await()

        val payload = jdkResponse.body()
        // Status and the multi-valued header map are passed on as received. A zero-length payload
        // becomes HttpBody.Empty rather than empty byte content, so a 0-byte reply reaches the
        // deserializer as an empty body.
        val response = HttpResponse(
            HttpStatusCode(jdkResponse.statusCode()),
            Headers(jdkResponse.headers().map()),
            if (payload.isEmpty()) HttpBody.Empty else ByteArrayContent(payload),
        )
        // The deserializer alone decides whether the status and body become an O or an exception,
        // because call adds no status checks of its own.
        return deserializer.deserialize(context, response)
    }

    /**
     * shutdown lets tasks already submitted to the executor finish but rejects new ones, and it
     * returns without waiting for anything to complete.
     */
    override fun close() {
        executor.shutdown()
    }
}
