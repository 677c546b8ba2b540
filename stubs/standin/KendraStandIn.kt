// A stand-in for the Kendra service: it keeps everything in memory, so the client can run here.
// It is not the real service. It answers the 37 operations of KendraClient over awsJson 1.1
// (POST / with X-Amz-Target), from what earlier calls stored and nothing else.
package standin

import com.fasterxml.jackson.core.StreamWriteFeature
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.DecimalNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.UUID

private class KendraError(val code: String, message: String) : Exception(message)

// What is kept for one index besides its own fields.
private class IndexState(val index: ObjectNode, val suggestionsConfig: ObjectNode) {
    val documents = LinkedHashMap<String, ObjectNode>()
    val dataSources = LinkedHashMap<String, ObjectNode>()
    val syncJobs = HashMap<String, MutableList<ObjectNode>>() // by data source id
    val faqs = LinkedHashMap<String, ObjectNode>()
    val thesauri = LinkedHashMap<String, ObjectNode>()
    val blockLists = LinkedHashMap<String, ObjectNode>()
    val experiences = LinkedHashMap<String, ObjectNode>()
    val experienceEntities = HashMap<String, MutableSet<String>>() // experience id -> associated entity ids
    val entityPersonas = HashMap<String, MutableSet<String>>() // experience id -> entity ids with a persona
    val groups = LinkedHashMap<String, Group>() // by "<data source id>/<group id>"
    val feedback = ArrayList<ObjectNode>()
    val queries = ArrayList<Query>() // every GetQuerySuggestions call, for GetSnapshots
}

private class Group(val dataSourceId: String?, val groupId: String) {
    var members: JsonNode? = null
    val history = ArrayList<ObjectNode>() // GroupOrderingIdSummaries, oldest first
}

private class Query(val text: String, val at: BigDecimal)

class KendraStandIn(port: Int = 8090) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val mapper = JsonMapper.builder()
        .enable(StreamWriteFeature.WRITE_BIGDECIMAL_AS_PLAIN)
        .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
        .build()
    private val indexes = LinkedHashMap<String, IndexState>()
    private val tags = HashMap<String, LinkedHashMap<String, String>>() // by resource ARN

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): KendraStandIn {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val target = exchange.requestHeaders.getFirst("X-Amz-Target") ?: ""
            val operation = target.substringAfter('.', "")
            if (exchange.requestMethod != "POST" || operation.isEmpty()) {
                throw KendraError("UnknownOperationException", "expected POST / with X-Amz-Target: AWSKendraFrontendService.<Operation>")
            }
            val bytes = exchange.requestBody.readBytes()
            val request = if (bytes.isEmpty()) mapper.createObjectNode() else try {
                mapper.readTree(bytes) as? ObjectNode ?: throw KendraError("SerializationException", "request body is not a JSON object")
            } catch (e: KendraError) {
                throw e
            } catch (e: Exception) {
                throw KendraError("SerializationException", "request body is not valid JSON: ${e.message}")
            }
            200 to dispatch(operation, request)
        } catch (e: KendraError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", e.code)
            400 to obj().put("__type", e.code).put("message", e.message)
        }
        val out = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.add("x-amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    private fun dispatch(operation: String, req: ObjectNode): ObjectNode = when (operation) {
        // indexes, documents, suggestions, feedback
        "CreateIndex" -> {
            need(req, "Name")
            val index = created(req)
            val config = obj().put("Mode", "ENABLED").put("Status", "ACTIVE")
                .put("QueryLogLookBackWindowInDays", 180).put("IncludeQueriesWithoutUserInformation", false)
                .put("MinimumNumberOfQueryingUsers", 4).put("MinimumQueryCount", 1)
            indexes[index.get("Id").asText()] = IndexState(index, config)
            obj().put("Id", index.get("Id").asText())
        }
        "DescribeIndex" -> {
            val state = index(req, "Id")
            val bytes = state.documents.values.sumOf { doc ->
                doc.get("Blob")?.takeIf { it.isTextual }?.let { Base64.getDecoder().decode(it.asText()).size.toLong() } ?: 0L
            }
            val out = state.index.deepCopy()
            val stats = out.putObject("IndexStatistics")
            // Q&A pairs live in the FAQ files in S3, which the stand-in does not read: none are indexed.
            stats.putObject("FaqStatistics").put("IndexedQuestionAnswersCount", 0)
            stats.putObject("TextDocumentStatistics")
                .put("IndexedTextDocumentsCount", state.documents.size).put("IndexedTextBytes", bytes)
            out
        }
        "UpdateIndex" -> {
            merge(index(req, "Id").index, req)
            obj()
        }
        "BatchPutDocument" -> {
            val state = index(req)
            val failed = arr()
            for (doc in req.path("Documents")) {
                val id = doc.path("Id").asText("")
                if (doc !is ObjectNode || id.isEmpty()) {
                    failed.addObject().put("Id", id).put("ErrorCode", "InvalidRequest").put("ErrorMessage", "document has no Id")
                } else {
                    // A stored document counts as indexed at once, and BatchGetDocumentStatus then
                    // reports INDEXED for it. The real service ingests documents asynchronously,
                    // so it can report a document as still processing first.
                    state.documents[id] = doc
                }
            }
            state.suggestionsConfig.set<JsonNode>("LastSuggestionsBuildTime", now())
            obj().set("FailedDocuments", failed)
        }
        "BatchDeleteDocument" -> {
            val state = index(req)
            val failed = arr()
            for (idNode in req.path("DocumentIdList")) {
                val id = idNode.asText()
                if (state.documents.remove(id) == null) {
                    failed.addObject().put("Id", id).put("ErrorCode", "InvalidRequest")
                        .put("ErrorMessage", "document $id is not in index ${state.index.get("Id").asText()}")
                }
            }
            state.suggestionsConfig.set<JsonNode>("LastSuggestionsBuildTime", now())
            obj().set("FailedDocuments", failed)
        }
        "BatchGetDocumentStatus" -> {
            val state = index(req)
            val list = arr()
            for (info in req.path("DocumentInfoList")) {
                val id = info.path("DocumentId").asText()
                list.addObject().put("DocumentId", id)
                    .put("DocumentStatus", if (id in state.documents) "INDEXED" else "NOT_FOUND")
            }
            obj().also { it.set<JsonNode>("DocumentStatusList", list); it.set<JsonNode>("Errors", arr()) }
        }
        "GetQuerySuggestions" -> {
            val state = index(req)
            val text = need(req, "QueryText")
            val max = req.path("MaxSuggestionsCount").asInt(10)
            // one suggestion per distinct stored title that starts with the query text
            val matches = state.documents.values
                .filter { it.path("Title").asText("").startsWith(text, ignoreCase = true) }
                .distinctBy { it.path("Title").asText() }
                .take(max)
            val suggestions = arr()
            for (doc in matches) {
                val s = suggestions.addObject().put("Id", doc.get("Id").asText())
                val t = s.putObject("Value").putObject("Text").put("Text", doc.get("Title").asText())
                t.putArray("Highlights").addObject().put("BeginOffset", 0).put("EndOffset", text.length)
            }
            state.queries.add(Query(text, now().decimalValue()))
            obj().put("QuerySuggestionsId", UUID.randomUUID().toString()).set("Suggestions", suggestions)
        }
        "DescribeQuerySuggestionsConfig" -> {
            val state = index(req)
            state.suggestionsConfig.deepCopy().put(
                "TotalSuggestionsCount",
                state.documents.values.mapNotNull { it.get("Title")?.asText() }.distinct().size,
            )
        }
        "UpdateQuerySuggestionsConfig" -> {
            val state = index(req)
            for ((key, value) in req.properties()) if (key != "IndexId") state.suggestionsConfig.set<JsonNode>(key, value)
            obj()
        }
        "ClearQuerySuggestions" -> {
            index(req).suggestionsConfig.set<JsonNode>("LastClearTime", now())
            obj()
        }
        "CreateQuerySuggestionsBlockList" -> {
            need(req, "Name")
            // the block list's words are in its S3 file, which the stand-in does not read
            val item = created(req).put("ItemCount", 0)
            index(req).blockLists[item.get("Id").asText()] = item
            obj().put("Id", item.get("Id").asText())
        }
        "DescribeQuerySuggestionsBlockList" -> item(index(req).blockLists, req, "block list").deepCopy()
        "UpdateQuerySuggestionsBlockList" -> {
            merge(item(index(req).blockLists, req, "block list"), req)
            obj()
        }
        "SubmitFeedback" -> {
            val state = index(req)
            need(req, "QueryId")
            state.feedback.add(req.deepCopy().set("ReceivedAt", now()))
            obj()
        }

        // data sources, FAQs, thesauri
        "CreateDataSource" -> {
            need(req, "Name")
            val item = created(req)
            index(req).dataSources[item.get("Id").asText()] = item
            obj().put("Id", item.get("Id").asText())
        }
        "UpdateDataSource" -> {
            merge(item(index(req).dataSources, req, "data source"), req)
            obj()
        }
        "ListDataSources" -> {
            val items = index(req).dataSources.values.map { pick(it, "Id", "Name", "Type", "Status", "CreatedAt", "UpdatedAt", "LanguageCode") }
            page(req, items, "SummaryItems")
        }
        "StartDataSourceSyncJob" -> {
            val state = index(req)
            val source = item(state.dataSources, req, "data source")
            // The job keeps the SYNCING status until StopDataSourceSyncJob marks it STOPPING, and
            // it never moves on from there. Real sync jobs end as SUCCEEDED, FAILED, INCOMPLETE or
            // ABORTED.
            val job = obj().put("ExecutionId", UUID.randomUUID().toString()).put("Status", "SYNCING")
            job.set<JsonNode>("StartTime", now())
            state.syncJobs.getOrPut(source.get("Id").asText()) { ArrayList() }.add(job)
            obj().put("ExecutionId", job.get("ExecutionId").asText())
        }
        "StopDataSourceSyncJob" -> {
            val state = index(req)
            val source = item(state.dataSources, req, "data source")
            val job = state.syncJobs[source.get("Id").asText()]?.lastOrNull { it.path("Status").asText() == "SYNCING" }
                ?: throw KendraError("ResourceNotFoundException", "data source ${source.get("Id").asText()} has no running sync job")
            job.put("Status", "STOPPING")
            obj()
        }
        "ListDataSourceSyncJobs" -> {
            val state = index(req)
            val source = item(state.dataSources, req, "data source")
            page(req, state.syncJobs[source.get("Id").asText()].orEmpty(), "History")
        }
        "CreateFaq" -> {
            need(req, "Name")
            val item = created(req)
            index(req).faqs[item.get("Id").asText()] = item
            obj().put("Id", item.get("Id").asText())
        }
        "DescribeFaq" -> item(index(req).faqs, req, "FAQ").deepCopy()
        "ListFaqs" -> {
            val items = index(req).faqs.values.map { pick(it, "Id", "Name", "Status", "CreatedAt", "UpdatedAt", "FileFormat", "LanguageCode") }
            page(req, items, "FaqSummaryItems")
        }
        "CreateThesaurus" -> {
            need(req, "Name")
            val item = created(req)
            index(req).thesauri[item.get("Id").asText()] = item
            obj().put("Id", item.get("Id").asText())
        }
        "DescribeThesaurus" -> item(index(req).thesauri, req, "thesaurus").deepCopy()
        "UpdateThesaurus" -> {
            merge(item(index(req).thesauri, req, "thesaurus"), req)
            obj()
        }
        "ListThesauri" -> {
            val items = index(req).thesauri.values.map { pick(it, "Id", "Name", "Status", "CreatedAt", "UpdatedAt") }
            page(req, items, "ThesaurusSummaryItems")
        }

        // experiences, principals, tags, snapshots
        "CreateExperience" -> {
            need(req, "Name")
            val item = created(req)
            index(req).experiences[item.get("Id").asText()] = item
            obj().put("Id", item.get("Id").asText())
        }
        "UpdateExperience" -> {
            merge(item(index(req).experiences, req, "experience"), req)
            obj()
        }
        "DisassociateEntitiesFromExperience" -> {
            val state = index(req)
            val experienceId = item(state.experiences, req, "experience").get("Id").asText()
            val associated = state.experienceEntities[experienceId]
            val failed = arr()
            for (entity in req.path("EntityList")) {
                val id = entity.path("EntityId").asText()
                if (associated?.remove(id) != true) {
                    failed.addObject().put("EntityId", id).put("ErrorMessage", "entity $id is not associated with experience $experienceId")
                }
            }
            obj().set("FailedEntityList", failed)
        }
        "DisassociatePersonasFromEntities" -> {
            val state = index(req)
            val experienceId = item(state.experiences, req, "experience").get("Id").asText()
            val withPersona = state.entityPersonas[experienceId]
            val failed = arr()
            for (idNode in req.path("EntityIds")) {
                val id = idNode.asText()
                if (withPersona?.remove(id) != true) {
                    failed.addObject().put("EntityId", id).put("ErrorMessage", "entity $id has no persona in experience $experienceId")
                }
            }
            obj().set("FailedEntityList", failed)
        }
        "PutPrincipalMapping" -> {
            val state = index(req)
            val dataSourceId = dataSourceIn(state, req)
            val groupId = need(req, "GroupId")
            val group = state.groups.getOrPut("${dataSourceId ?: ""}/$groupId") { Group(dataSourceId, groupId) }
            group.members = req.get("GroupMembers")
            val at = now()
            val summary = obj().put("Status", "SUCCEEDED")
                .put("OrderingId", if (req.hasNonNull("OrderingId")) req.get("OrderingId").asLong() else System.currentTimeMillis())
            summary.set<JsonNode>("ReceivedAt", at)
            summary.set<JsonNode>("LastUpdatedAt", at)
            group.history.add(summary)
            obj()
        }
        "DescribePrincipalMapping" -> {
            val state = index(req)
            val dataSourceId = dataSourceIn(state, req)
            val groupId = need(req, "GroupId")
            val group = state.groups["${dataSourceId ?: ""}/$groupId"]
                ?: throw KendraError("ResourceNotFoundException", "group $groupId has no principal mapping in index ${state.index.get("Id").asText()}")
            val out = obj().put("IndexId", state.index.get("Id").asText())
            if (dataSourceId != null) out.put("DataSourceId", dataSourceId)
            out.put("GroupId", groupId)
            out.putArray("GroupOrderingIdSummaries").addAll(group.history.map { it.deepCopy() })
            out
        }
        "ListGroupsOlderThanOrderingId" -> {
            val state = index(req)
            val dataSourceId = dataSourceIn(state, req)
            if (!req.hasNonNull("OrderingId")) throw KendraError("ValidationException", "OrderingId is required")
            val orderingId = req.get("OrderingId").asLong()
            val items = state.groups.values
                .filter { it.dataSourceId == dataSourceId }
                .mapNotNull { g -> g.history.lastOrNull()?.get("OrderingId")?.asLong()?.let { g.groupId to it } }
                .filter { (_, latest) -> latest < orderingId }
                .map { (groupId, latest) -> obj().put("GroupId", groupId).put("OrderingId", latest) }
            page(req, items, "GroupsSummaries")
        }
        "TagResource" -> {
            val arn = knownArn(req)
            val kept = tags.getOrPut(arn) { LinkedHashMap() }
            for (tag in req.path("Tags")) kept[tag.path("Key").asText()] = tag.path("Value").asText()
            obj()
        }
        "UntagResource" -> {
            val arn = knownArn(req)
            for (key in req.path("TagKeys")) tags[arn]?.remove(key.asText())
            obj()
        }
        "GetSnapshots" -> snapshots(req)

        else -> throw KendraError("UnknownOperationException", "unknown operation $operation")
    }

    // Tables computed from what the stand-in saw within the interval: GetQuerySuggestions calls and
    // SubmitFeedback click items.
    private fun snapshots(req: ObjectNode): ObjectNode {
        val state = index(req)
        val metric = need(req, "MetricType")
        val (start, end) = interval(req.path("Interval").asText("THIS_MONTH"))
        fun within(t: BigDecimal) = t >= start && t < end
        val queries = state.queries.filter { within(it.at) }.groupBy { it.text }
        val (header, rows) = when (metric) {
            "QUERIES_BY_COUNT" -> listOf("query_content", "count") to
                queries.map { (text, calls) -> listOf(text, calls.size.toString()) }
                    .sortedWith(compareByDescending<List<String>> { it[1].toInt() }.thenBy { it[0] })
            "DOCS_BY_CLICK_COUNT" -> listOf("document_id", "click_count") to
                state.feedback.flatMap { fb ->
                    fb.path("ClickFeedbackItems").map { click ->
                        click.path("ResultId").asText() to (click.get("ClickTime")?.decimalValue() ?: fb.get("ReceivedAt").decimalValue())
                    }
                }.filter { within(it.second) }.groupingBy { it.first }.eachCount()
                    .map { (id, n) -> listOf(id, n.toString()) }
                    .sortedWith(compareByDescending<List<String>> { it[1].toInt() }.thenBy { it[0] })
            else -> throw KendraError("ValidationException", "the stand-in keeps no snapshots for MetricType $metric")
        }
        val out = page(req, rows.map { row -> arr().also { a -> row.forEach { a.add(it) } } }, "SnapshotsData")
        out.putObject("SnapShotTimeFilter").also { it.set<JsonNode>("StartTime", DecimalNode(start)); it.set<JsonNode>("EndTime", DecimalNode(end)) }
        out.putArray("SnapshotsDataHeader").also { a -> header.forEach { a.add(it) } }
        return out
    }

    private fun interval(name: String): Pair<BigDecimal, BigDecimal> {
        val today = LocalDate.now(ZoneOffset.UTC)
        val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val monthStart = today.withDayOfMonth(1)
        val (from, to) = when (name) {
            "THIS_WEEK" -> weekStart to today.plusDays(1)
            "THIS_MONTH" -> monthStart to today.plusDays(1)
            "ONE_WEEK_AGO" -> weekStart.minusWeeks(1) to weekStart
            "TWO_WEEKS_AGO" -> weekStart.minusWeeks(2) to weekStart.minusWeeks(1)
            "ONE_MONTH_AGO" -> monthStart.minusMonths(1) to monthStart
            "TWO_MONTHS_AGO" -> monthStart.minusMonths(2) to monthStart.minusMonths(1)
            else -> throw KendraError("ValidationException", "unknown Interval $name")
        }
        fun seconds(d: LocalDate) = BigDecimal.valueOf(d.atStartOfDay().toEpochSecond(ZoneOffset.UTC))
        return seconds(from) to seconds(to)
    }

    // Offset paging: NextToken is the index of the first item of the next page.
    private fun page(req: ObjectNode, items: List<JsonNode>, key: String): ObjectNode {
        val from = req.path("NextToken").asText("0").toIntOrNull()
            ?: throw KendraError("ValidationException", "invalid NextToken")
        val size = req.path("MaxResults").asInt(100).coerceAtLeast(1)
        val out = obj()
        out.putArray(key).addAll(items.drop(from).take(size))
        if (from + size < items.size) out.put("NextToken", (from + size).toString())
        return out
    }

    private fun obj(): ObjectNode = mapper.createObjectNode()

    private fun arr(): ArrayNode = mapper.createArrayNode()

    // epoch seconds with milliseconds
    private fun now(): DecimalNode = DecimalNode(BigDecimal.valueOf(System.currentTimeMillis(), 3))

    private fun need(req: ObjectNode, key: String): String {
        val value = req.get(key)
        if (value == null || value.isNull || value.asText().isEmpty()) throw KendraError("ValidationException", "$key is required")
        return value.asText()
    }

    private fun index(req: ObjectNode, key: String = "IndexId"): IndexState {
        val id = need(req, key)
        return indexes[id] ?: throw KendraError("ResourceNotFoundException", "index $id does not exist")
    }

    private fun item(items: Map<String, ObjectNode>, req: ObjectNode, kind: String): ObjectNode {
        val id = need(req, "Id")
        return items[id] ?: throw KendraError("ResourceNotFoundException", "$kind $id does not exist in index ${req.get("IndexId").asText()}")
    }

    // The optional DataSourceId of a principal-mapping call, which must name a stored data source.
    private fun dataSourceIn(state: IndexState, req: ObjectNode): String? {
        val id = req.get("DataSourceId")?.takeUnless { it.isNull }?.asText() ?: return null
        if (id !in state.dataSources) throw KendraError("ResourceNotFoundException", "data source $id does not exist in index ${state.index.get("Id").asText()}")
        return id
    }

    // An ARN is known when it ends with the Id of a stored index or item.
    private fun knownArn(req: ObjectNode): String {
        val arn = need(req, "ResourceARN")
        // Any ARN whose text ends with a stored Id counts as known. For example, a made-up ARN
        // that ends in an index's Id passes this check.
        val known = indexes.values.any { s ->
            sequenceOf(listOf(s.index.get("Id").asText()), s.dataSources.keys, s.faqs.keys, s.thesauri.keys, s.blockLists.keys, s.experiences.keys)
                .flatten().any { arn.endsWith(it) }
        }
        if (!known) throw KendraError("ResourceNotFoundException", "resource $arn does not exist")
        return arn
    }

    // A Create* request's fields with a new Id, Status ACTIVE and the timestamps.
    private fun created(req: ObjectNode): ObjectNode {
        val item = req.deepCopy()
        item.remove("ClientToken")
        // Every created item gets the ACTIVE status here, which includes indexes, data sources,
        // FAQs, thesauri, block lists and experiences. The real service returns these in a
        // CREATING state first.
        item.put("Id", UUID.randomUUID().toString()).put("Status", "ACTIVE")
        val at = now()
        item.set<JsonNode>("CreatedAt", at)
        item.set<JsonNode>("UpdatedAt", at)
        return item
    }

    private fun merge(item: ObjectNode, req: ObjectNode) {
        for ((key, value) in req.properties()) if (key !in setOf("Id", "IndexId", "ClientToken")) item.set<JsonNode>(key, value)
        item.set<JsonNode>("UpdatedAt", now())
    }

    private fun pick(item: ObjectNode, vararg keys: String): ObjectNode {
        val out = obj()
        for (key in keys) item.get(key)?.let { out.set<JsonNode>(key, it) }
        return out
    }
}

fun main(args: Array<String>) {
    val standIn = KendraStandIn(args.getOrNull(0)?.toInt() ?: 8090).start()
    println("Kendra stand-in listening on ${standIn.url}")
}
