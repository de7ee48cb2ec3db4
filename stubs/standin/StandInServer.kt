// A plain in-memory stand-in of the build service, for running the client and its tests on this machine.
@file:Suppress("UNCHECKED_CAST")

package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.UUID

private const val TARGET_PREFIX = "CodeBuild_20161006."
/**
 * Every ARN built here carries this fixed account ID, whereas the real service puts the calling
 * account's own ID into the ARNs it returns.
 */
private const val ACCOUNT = "000000000000"
private val PROJECT_MEMBERS = setOf(
    "artifacts", "badgeEnabled", "buildBatchConfig", "cache", "concurrentBuildLimit", "description", "encryptionKey",
    "environment", "fileSystemLocations", "logsConfig", "name", "queuedTimeoutInMinutes", "secondaryArtifacts",
    "secondarySourceVersions", "secondarySources", "serviceRole", "source", "sourceVersion", "tags", "timeoutInMinutes",
    "vpcConfig",
)
private val REPORT_STATUSES = arrayOf("GENERATING", "SUCCEEDED", "FAILED", "INCOMPLETE", "DELETING")
private val TREND_FIELDS = arrayOf(
    "PASS_RATE", "DURATION", "TOTAL", "LINE_COVERAGE", "LINES_COVERED", "LINES_MISSED",
    "BRANCH_COVERAGE", "BRANCHES_COVERED", "BRANCHES_MISSED",
)
private val FILTER_TYPES = arrayOf("EVENT", "BASE_REF", "HEAD_REF", "ACTOR_ACCOUNT_ID", "FILE_PATH", "COMMIT_MESSAGE")

private typealias Obj = MutableMap<String, Any?>

class ApiError(val code: String, message: String) : Exception(message)

private fun invalid(msg: String) = ApiError("InvalidInputException", msg)
private fun notFound(msg: String) = ApiError("ResourceNotFoundException", msg)
private fun exists(msg: String) = ApiError("ResourceAlreadyExistsException", msg)
private fun badJson(msg: String) = ApiError("SerializationException", msg)

private fun Map<String, Any?>.str(k: String): String? =
    this[k]?.let { it as? String ?: throw badJson("$k must be a string") }
private fun Map<String, Any?>.need(k: String): String =
    str(k)?.takeIf { it.isNotBlank() } ?: throw invalid("$k is required")
private fun Map<String, Any?>.bool(k: String): Boolean? =
    this[k]?.let { it as? Boolean ?: throw badJson("$k must be a boolean") }
private fun Map<String, Any?>.long(k: String): Long? =
    this[k]?.let { (it as? Long) ?: throw badJson("$k must be an integer") }
private fun Map<String, Any?>.obj(k: String): Obj? =
    this[k]?.let { it as? Obj ?: throw badJson("$k must be an object") }
private fun Map<String, Any?>.list(k: String): List<Any?>? =
    this[k]?.let { it as? List<Any?> ?: throw badJson("$k must be a list") }
private fun Map<String, Any?>.num(k: String): Double? = (this[k] as? Number)?.toDouble()
private fun oneOf(v: String?, k: String, allowed: Array<String>): String? =
    v?.also { if (it !in allowed) throw invalid("$k must be one of ${allowed.joinToString()}") }

private fun now(): Double = System.currentTimeMillis() / 1000.0
private fun fmt(d: Double): String =
    if (d == Math.floor(d) && Math.abs(d) < 1e15) d.toLong().toString() else java.math.BigDecimal.valueOf(d).toPlainString()

class StandInServer(
    private val port: Int,
    private val seedPath: String,
    private val pageSize: Int,
    private val region: String = "us-east-1",
    private val host: String = "127.0.0.1",
) {
    private val lock = Any()
    private val projects = java.util.TreeMap<String, Obj>()
    private val reportGroups = LinkedHashMap<String, Obj>()
    private val credentials = LinkedHashMap<String, Obj>()
    private val policies = LinkedHashMap<String, String>()
    private val builds = LinkedHashMap<String, Obj>()
    private val batches = LinkedHashMap<String, Obj>()
    private val reports = LinkedHashMap<String, Obj>()
    private var platforms: List<Any?> = emptyList()
    private var server: HttpServer? = null
    private var baseUrl = ""
    private val random = SecureRandom()

    private val ops: Map<String, (Obj) -> Any?> = mapOf(
        "BatchDeleteBuilds" to ::batchDeleteBuilds, "BatchGetReports" to ::batchGetReports,
        "CreateProject" to ::createProject, "CreateReportGroup" to ::createReportGroup,
        "CreateWebhook" to ::createWebhook, "DeleteProject" to ::deleteProject,
        "DeleteReportGroup" to ::deleteReportGroup, "DescribeCodeCoverages" to ::describeCodeCoverages,
        "DescribeTestCases" to ::describeTestCases, "GetReportGroupTrend" to ::getReportGroupTrend,
        "ImportSourceCredentials" to ::importSourceCredentials, "ListBuildBatches" to ::listBuildBatches,
        "ListBuildBatchesForProject" to ::listBuildBatchesForProject, "ListBuilds" to ::listBuilds,
        "ListBuildsForProject" to ::listBuildsForProject, "ListCuratedEnvironmentImages" to { _ -> mapOf("platforms" to platforms) },
        "ListProjects" to { r -> page(projects.keys.toList(), r, "projects") }, "ListReports" to ::listReports,
        "ListReportsForReportGroup" to ::listReportsForReportGroup, "PutResourcePolicy" to ::putResourcePolicy,
        "StopBuild" to ::stopBuild, "StopBuildBatch" to ::stopBuildBatch, "UpdateProject" to ::updateProject,
        "UpdateProjectVisibility" to ::updateProjectVisibility, "UpdateReportGroup" to ::updateReportGroup,
        "UpdateWebhook" to ::updateWebhook,
    )

    fun start(): Int {
        require(pageSize > 0) { "page size must be positive" }
        loadSeed()
        val s = HttpServer.create(InetSocketAddress(host, port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        baseUrl = "http://$host:${s.address.port}"
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun loadSeed() {
        val seed = parseJson(File(seedPath).readBytes()) as? Obj ?: error("seed $seedPath is not a JSON object")
        fun items(k: String) = (seed[k] as? List<Any?>).orEmpty().map { it as Obj }
        synchronized(lock) {
            // Builds, build batches and reports exist only as read from the seed file, since no
            // operation here creates them; the real service makes them as builds run.
            items("builds").forEach { builds[it["id"] as String] = it }
            items("buildBatches").forEach { batches[it["id"] as String] = it }
            items("reports").forEach { reports[it["arn"] as String] = it }
            platforms = seed["platforms"] as? List<Any?> ?: emptyList()
        }
    }

    // Requests are dispatched on the X-Amz-Target header alone, and no Signature Version 4
    // signature or credentials are checked, while the real service rejects unsigned or wrongly
    // signed requests.
    private fun handle(ex: HttpExchange) {
        var error: String? = null
        val (status, out) = try {
            val target = ex.requestHeaders.getFirst("X-Amz-Target").orEmpty()
            val op = if (ex.requestMethod == "POST" && ex.requestURI.path == "/" && target.startsWith(TARGET_PREFIX))
                ops[target.removePrefix(TARGET_PREFIX)] else null
            op ?: throw ApiError("UnknownOperationException", "unknown operation '$target'")
            val bytes = ex.requestBody.readBytes()
            val req = if (bytes.all { it.toInt().toChar().isWhitespace() }) linkedMapOf()
            else parseJson(bytes) as? Obj ?: throw badJson("request body is not a JSON object")
            200 to synchronized(lock) { writeJson(op(req)) }
        } catch (e: Exception) {
            val code = (e as? ApiError)?.code ?: "InternalFailure"
            error = code
            (if (e is ApiError) 400 else 500) to writeJson(mapOf("__type" to code, "message" to (e.message ?: e.toString())))
        }
        ex.responseHeaders.set("Content-Type", "application/x-amz-json-1.1")
        ex.responseHeaders.set("X-Amzn-RequestId", UUID.randomUUID().toString())
        error?.let { ex.responseHeaders.set("X-Amzn-ErrorType", it) }
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun arn(resource: String) = "arn:aws:codebuild:$region:$ACCOUNT:$resource"
    private fun secret() = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun page(items: List<Any?>, r: Obj, key: String): Map<String, Any?> {
        val sorted = if (oneOf(r.str("sortOrder"), "sortOrder", arrayOf("ASCENDING", "DESCENDING")) == "DESCENDING")
            items.reversed() else items
        val token = r.str("nextToken")?.takeIf { it.isNotEmpty() }
        // nextToken here is the decimal offset of the next item, for example "2" after a first
        // page of two, while the real service hands out opaque tokens.
        val start = if (token == null) 0 else token.toIntOrNull()?.takeIf { it in 0..sorted.size }
            ?: throw invalid("invalid nextToken '$token'")
        // Page length is capped at the configured pageSize (2 by default in main), and a larger
        // maxResults is quietly lowered rather than rejected; the real service's page sizes don't
        // depend on such a setting.
        val size = r.long("maxResults")?.also { if (it < 1) throw invalid("maxResults must be at least 1") }?.coerceAtMost(pageSize.toLong())?.toInt() ?: pageSize
        val end = minOf(start + size, sorted.size)
        return mapOf(key to sorted.subList(start, end), "nextToken" to if (end < sorted.size) end.toString() else null)
    }

    private fun knownProject(name: String) =
        name in projects || builds.values.any { it["projectName"] == name } || batches.values.any { it["projectName"] == name }
    private fun knownGroup(arn: String) = arn in reportGroups || reports.values.any { it["reportGroupArn"] == arn }
    private fun project(name: String) = projects[name] ?: throw notFound("project $name not found")
    private fun report(arn: String) = reports[arn] ?: throw notFound("report $arn not found")
    private fun group(arn: String) = reportGroups[arn] ?: throw notFound("report group $arn not found")

    private fun applyProject(p: Obj, r: Obj) {
        for ((k, v) in r) {
            if (k !in PROJECT_MEMBERS || k == "name" || v == null) continue
            if (k == "badgeEnabled") {
                val on = r.bool(k)!!
                // The badge URL points at this server's own address rather than at the service's
                // badge endpoint.
                p["badge"] = mapOf("badgeEnabled" to on, "badgeRequestUrl" to if (on) "$baseUrl/badges/${p["name"]}" else null)
            } else p[k] = v
        }
    }

    private fun createProject(r: Obj): Any? {
        // Only name is required here, though the real CreateProject also requires source,
        // artifacts, environment and serviceRole; any other project member given is stored as
        // sent, without checking its shape.
        val name = r.need("name")
        if (name in projects) throw exists("project $name already exists")
        val t = now()
        val p: Obj = linkedMapOf("name" to name, "arn" to arn("project/$name"), "badge" to mapOf("badgeEnabled" to false))
        applyProject(p, r)
        p += mapOf("created" to t, "lastModified" to t, "projectVisibility" to "PRIVATE")
        projects[name] = p
        return mapOf("project" to p)
    }

    private fun updateProject(r: Obj): Any? {
        val p = project(r.need("name"))
        applyProject(p, r)
        p["lastModified"] = now()
        return mapOf("project" to p)
    }

    private fun updateProjectVisibility(r: Obj): Any? {
        val arn = r.need("projectArn")
        val p = projects.values.find { it["arn"] == arn } ?: throw notFound("project $arn not found")
        val vis = oneOf(r.need("projectVisibility"), "projectVisibility", arrayOf("PUBLIC_READ", "PRIVATE"))
        p["projectVisibility"] = vis
        r.str("resourceAccessRole")?.let { p["resourceAccessRole"] = it }
        if (vis == "PUBLIC_READ") p.getOrPut("publicProjectAlias") { UUID.randomUUID().toString() } else p.remove("publicProjectAlias")
        p["lastModified"] = now()
        return mapOf("projectArn" to arn, "projectVisibility" to vis, "publicProjectAlias" to p["publicProjectAlias"])
    }

    private fun deleteProject(r: Obj): Any? {
        val p = projects.remove(r.need("name")) ?: throw notFound("project ${r["name"]} not found")
        policies.remove(p["arn"])
        return emptyMap<String, Any?>()
    }

    private fun applyWebhook(w: Obj, r: Obj) {
        r.str("branchFilter")?.let { w["branchFilter"] = it }
        oneOf(r.str("buildType"), "buildType", arrayOf("BUILD", "BUILD_BATCH"))?.let { w["buildType"] = it }
        r.list("filterGroups")?.let { groups ->
            for (g in groups) for (f in g as? List<Any?> ?: throw badJson("filterGroups must hold lists")) {
                val filter = f as? Obj ?: throw badJson("a webhook filter must be an object")
                oneOf(filter.need("type"), "filter type", FILTER_TYPES)
                filter.need("pattern")
            }
            w["filterGroups"] = groups
        }
    }

    private fun createWebhook(r: Obj): Any? {
        val name = r.need("projectName")
        val p = project(name)
        if (p["webhook"] != null) throw exists("project $name already has a webhook")
        val w: Obj = linkedMapOf(
            "url" to "$baseUrl/webhooks/$name", "payloadUrl" to "$baseUrl/webhooks/$name/payload",
            "secret" to secret(), "lastModifiedSecret" to now(),
        )
        applyWebhook(w, r)
        p["webhook"] = w
        return mapOf("webhook" to w)
    }

    private fun updateWebhook(r: Obj): Any? {
        val name = r.need("projectName")
        val w = project(name)["webhook"] as? Obj ?: throw notFound("project $name has no webhook")
        applyWebhook(w, r)
        if (r.bool("rotateSecret") == true) w += mapOf("secret" to secret(), "lastModifiedSecret" to now())
        return mapOf("webhook" to w)
    }

    private fun createReportGroup(r: Obj): Any? {
        val name = r.need("name")
        val type = oneOf(r.need("type"), "type", arrayOf("TEST", "CODE_COVERAGE"))
        val arn = arn("report-group/$name")
        if (arn in reportGroups) throw exists("report group $name already exists")
        val t = now()
        val g: Obj = linkedMapOf(
            "arn" to arn, "name" to name, "type" to type,
            "exportConfig" to (r.obj("exportConfig") ?: mapOf("exportConfigType" to "NO_EXPORT")),
            "tags" to (r.list("tags") ?: emptyList<Any?>()), "created" to t, "lastModified" to t, "status" to "ACTIVE",
        )
        reportGroups[arn] = g
        return mapOf("reportGroup" to g)
    }

    private fun updateReportGroup(r: Obj): Any? {
        val g = group(r.need("arn"))
        r.obj("exportConfig")?.let { g["exportConfig"] = it }
        r.list("tags")?.let { g["tags"] = it }
        g["lastModified"] = now()
        return mapOf("reportGroup" to g)
    }

    private fun deleteReportGroup(r: Obj): Any? {
        val arn = r.need("arn")
        group(arn)
        reportGroups.remove(arn)
        policies.remove(arn)
        return emptyMap<String, Any?>()
    }

    private fun trendValue(rep: Map<String, Any?>, field: String): Double? {
        val t = rep["testSummary"] as? Map<String, Any?>
        val c = rep["codeCoverageSummary"] as? Map<String, Any?>
        return when (field) {
            "PASS_RATE" -> t?.num("total")?.takeIf { it > 0 }?.let { total ->
                ((t["statusCounts"] as? Map<String, Any?>)?.num("SUCCEEDED") ?: 0.0) / total * 100
            }
            "DURATION" -> t?.num("durationInNanoSeconds")
            "TOTAL" -> t?.num("total")
            "LINE_COVERAGE" -> c?.num("lineCoveragePercentage")
            "LINES_COVERED" -> c?.num("linesCovered")
            "LINES_MISSED" -> c?.num("linesMissed")
            "BRANCH_COVERAGE" -> c?.num("branchCoveragePercentage")
            "BRANCHES_COVERED" -> c?.num("branchesCovered")
            else -> c?.num("branchesMissed")
        }
    }

    private fun getReportGroupTrend(r: Obj): Any? {
        val arn = r.need("reportGroupArn")
        if (!knownGroup(arn)) throw notFound("report group $arn not found")
        val field = oneOf(r.need("trendField"), "trendField", TREND_FIELDS)!!
        val n = r.long("numOfReports")?.also { if (it < 1) throw invalid("numOfReports must be at least 1") }
        val newest = reports.values.filter { it["reportGroupArn"] == arn }.sortedByDescending { it.num("created") ?: 0.0 }
        val raw = newest.take(n?.toInt() ?: newest.size).mapNotNull { rep -> trendValue(rep, field)?.let { rep["arn"] to it } }
        val values = raw.map { it.second }
        val stats = if (values.isEmpty()) emptyMap()
        else mapOf("average" to fmt(values.average()), "max" to fmt(values.max()), "min" to fmt(values.min()))
        return mapOf("stats" to stats, "rawData" to raw.map { mapOf("reportArn" to it.first, "data" to fmt(it.second)) })
    }

    private fun batchGetReports(r: Obj): Any? {
        val arns = r.list("reportArns")?.map { it as? String ?: throw badJson("reportArns must hold strings") }
        if (arns.isNullOrEmpty()) throw invalid("reportArns is required")
        return mapOf(
            "reports" to arns.mapNotNull { reports[it]?.minus("testCases")?.minus("codeCoverages") },
            "reportsNotFound" to arns.filter { it !in reports },
        )
    }

    private fun batchDeleteBuilds(r: Obj): Any? {
        val ids = r.list("ids")?.map { it as? String ?: throw badJson("ids must hold strings") }
        if (ids.isNullOrEmpty()) throw invalid("ids is required")
        val (deleted, missing) = ids.partition { builds.remove(it) != null }
        return mapOf("buildsDeleted" to deleted, "buildsNotDeleted" to missing.map { mapOf("id" to it, "statusCode" to "BUILD_NOT_FOUND") })
    }

    private fun stopBuild(r: Obj): Any? {
        val id = r.need("id")
        val b = builds[id] ?: throw notFound("build $id not found")
        if (b["buildComplete"] != true) b += mapOf("buildStatus" to "STOPPED", "buildComplete" to true, "endTime" to now())
        return mapOf("build" to b)
    }

    private fun stopBuildBatch(r: Obj): Any? {
        val id = r.need("id")
        val b = batches[id] ?: throw notFound("build batch $id not found")
        if (b["complete"] != true) b += mapOf("buildBatchStatus" to "STOPPED", "complete" to true, "endTime" to now())
        return mapOf("buildBatch" to b)
    }

    private fun importSourceCredentials(r: Obj): Any? {
        val token = r.need("token")
        val server = oneOf(r.need("serverType"), "serverType", arrayOf("GITHUB", "BITBUCKET", "GITHUB_ENTERPRISE"))!!
        val auth = oneOf(r.need("authType"), "authType", arrayOf("OAUTH", "BASIC_AUTH", "PERSONAL_ACCESS_TOKEN"))
        if (auth == "BASIC_AUTH" && r.str("username").isNullOrBlank()) throw invalid("username is required for BASIC_AUTH")
        if (server in credentials && r.bool("shouldOverwrite") == false) throw exists("credentials for $server already exist")
        val arn = arn("token/${server.lowercase()}")
        credentials[server] = linkedMapOf("arn" to arn, "serverType" to server, "authType" to auth, "username" to r.str("username"), "token" to token)
        return mapOf("arn" to arn)
    }

    private fun putResourcePolicy(r: Obj): Any? {
        val policy = r.need("policy")
        val arn = r.need("resourceArn")
        if (arn !in reportGroups && projects.values.none { it["arn"] == arn }) throw notFound("resource $arn not found")
        policies[arn] = policy
        return mapOf("resourceArn" to arn)
    }

    private fun ids(items: Collection<Obj>, project: String? = null, status: Pair<String, String?>? = null) =
        items.filter { (project == null || it["projectName"] == project) && (status?.second == null || it[status.first] == status.second) }
            .map { it["id"] }

    private fun listBuilds(r: Obj) = page(ids(builds.values), r, "ids")
    private fun listBuildBatches(r: Obj) = page(ids(batches.values, null, "buildBatchStatus" to r.obj("filter")?.str("status")), r, "ids")
    private fun projectName(r: Obj) = r.need("projectName").also { if (!knownProject(it)) throw notFound("project $it not found") }
    private fun listBuildsForProject(r: Obj) = page(ids(builds.values, projectName(r)), r, "ids")
    private fun listBuildBatchesForProject(r: Obj) =
        page(ids(batches.values, projectName(r), "buildBatchStatus" to r.obj("filter")?.str("status")), r, "ids")

    private fun reportArns(r: Obj, group: String?): List<Any?> {
        val status = oneOf(r.obj("filter")?.str("status"), "filter.status", REPORT_STATUSES)
        return reports.values.filter { (group == null || it["reportGroupArn"] == group) && (status == null || it["status"] == status) }
            .sortedBy { it.num("created") ?: 0.0 }.map { it["arn"] }
    }

    private fun listReports(r: Obj) = page(reportArns(r, null), r, "reports")
    private fun listReportsForReportGroup(r: Obj): Any? {
        val arn = r.need("reportGroupArn")
        if (!knownGroup(arn)) throw notFound("report group $arn not found")
        return page(reportArns(r, arn), r, "reports")
    }

    private fun describeTestCases(r: Obj): Any? {
        val cases = (report(r.need("reportArn"))["testCases"] as? List<Obj>).orEmpty()
        val filter = r.obj("filter")
        val status = filter?.str("status")
        val keyword = filter?.str("keyword")
        return page(cases.filter {
            (status == null || it["status"] == status) && (keyword == null || listOf(it["name"], it["prefix"]).any { v -> (v as? String).orEmpty().contains(keyword, true) })
        }, r, "testCases")
    }

    private fun describeCodeCoverages(r: Obj) = page((report(r.need("reportArn"))["codeCoverages"] as? List<Any?>).orEmpty(), r, "codeCoverages")
}

fun main() {
    val host = System.getProperty("standin.host", "127.0.0.1")
    val server = StandInServer(
        port = System.getProperty("standin.port", "8099").toInt(),
        seedPath = System.getProperty("standin.seed", "stubs/standin/seed.json"),
        pageSize = System.getProperty("standin.pageSize", "2").toInt(),
        region = System.getProperty("standin.region", "us-east-1"),
        host = host,
    )
    println("stand-in listening on http://$host:${server.start()}")
}
