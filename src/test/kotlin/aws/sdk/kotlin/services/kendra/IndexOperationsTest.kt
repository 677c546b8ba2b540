/*
 * Tests index, document, query suggestion, block list and feedback calls through the client from
 * StandIn. The helpers build the test data: doc and putTwo add two plain text documents whose
 * titles both start with kendra, statuses reads document states back, and newBlockList creates one
 * block list. Most checks write through one call and then read the result back through a describe,
 * status or snapshot call on the same index id.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.services.kendra.model.BatchDeleteDocumentRequest
import aws.sdk.kotlin.services.kendra.model.BatchGetDocumentStatusRequest
import aws.sdk.kotlin.services.kendra.model.BatchPutDocumentRequest
import aws.sdk.kotlin.services.kendra.model.ClearQuerySuggestionsRequest
import aws.sdk.kotlin.services.kendra.model.ClickFeedback
import aws.sdk.kotlin.services.kendra.model.ContentType
import aws.sdk.kotlin.services.kendra.model.CreateIndexRequest
import aws.sdk.kotlin.services.kendra.model.CreateQuerySuggestionsBlockListRequest
import aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest
import aws.sdk.kotlin.services.kendra.model.DescribeQuerySuggestionsBlockListRequest
import aws.sdk.kotlin.services.kendra.model.DescribeQuerySuggestionsConfigRequest
import aws.sdk.kotlin.services.kendra.model.Document
import aws.sdk.kotlin.services.kendra.model.DocumentInfo
import aws.sdk.kotlin.services.kendra.model.DocumentStatus
import aws.sdk.kotlin.services.kendra.model.GetQuerySuggestionsRequest
import aws.sdk.kotlin.services.kendra.model.GetSnapshotsRequest
import aws.sdk.kotlin.services.kendra.model.IndexEdition
import aws.sdk.kotlin.services.kendra.model.IndexStatus
import aws.sdk.kotlin.services.kendra.model.Interval
import aws.sdk.kotlin.services.kendra.model.MetricType
import aws.sdk.kotlin.services.kendra.model.Mode
import aws.sdk.kotlin.services.kendra.model.QuerySuggestionsBlockListStatus
import aws.sdk.kotlin.services.kendra.model.ResourceNotFoundException
import aws.sdk.kotlin.services.kendra.model.S3Path
import aws.sdk.kotlin.services.kendra.model.SubmitFeedbackRequest
import aws.sdk.kotlin.services.kendra.model.UpdateIndexRequest
import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsBlockListRequest
import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsConfigRequest
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class IndexOperationsTest {
    private val client = StandIn.client
    /**
     * Role ARN sent on creates; createIndex and describeQuerySuggestionsBlockList check that it is
     * returned unchanged.
     */
    private val role = "arn:aws:iam::000000000000:role/test"

    /**
     * Builds a plain text document whose body is the UTF-8 bytes of "text of " plus the title;
     * doc("doc-1", "kendra basics") carries the text "text of kendra basics".
     */
    private fun doc(id: String, title: String) = Document {
        this.id = id
        this.title = title
        blob = "text of $title".encodeToByteArray()
        contentType = ContentType.PlainText
    }

    /**
     * Puts doc-1 and doc-2 in one batch and returns the response, whose failedDocuments list
     * batchPutDocument checks.
     */
    private suspend fun putTwo(indexId: String) =
        client.batchPutDocument(BatchPutDocumentRequest {
            this.indexId = indexId
            documents = listOf(doc("doc-1", "kendra basics"), doc("doc-2", "kendra advanced"))
        })

    /**
     * Pairs each document id with its status in the order the response lists them; the !! fails
     * the test if the status list is missing.
     */
    private suspend fun statuses(indexId: String, vararg ids: String): List<Pair<String?, DocumentStatus?>> =
        client.batchGetDocumentStatus(BatchGetDocumentStatusRequest {
            this.indexId = indexId
            documentInfoList = ids.map { DocumentInfo { documentId = it } }
        }).documentStatusList!!.map { it.documentId to it.documentStatus }

    private suspend fun newBlockList(indexId: String): String =
        client.createQuerySuggestionsBlockList(CreateQuerySuggestionsBlockListRequest {
            this.indexId = indexId
            name = "words"
            description = "words to leave out"
            roleArn = role
            sourceS3Path = S3Path { bucket = "lists"; key = "words.txt" }
        }).id!!

    @Test
    fun createIndex() = runBlocking<Unit> {
        val id = client.createIndex(CreateIndexRequest {
            name = "made"
            description = "a new index"
            edition = IndexEdition.DeveloperEdition
            roleArn = role
        }).id!!
        val index = client.describeIndex(DescribeIndexRequest { this.id = id })
        // Comparing two lists checks all five stored values in one assertion.
        assertEquals(listOf<Any?>(id, "made", "a new index", IndexEdition.DeveloperEdition, role),
            listOf(index.id, index.name, index.description, index.edition, index.roleArn))
    }

    @Test
    fun describeIndex() = runBlocking<Unit> {
        val id = StandIn.newIndex("described")
        val index = client.describeIndex(DescribeIndexRequest { this.id = id })
        assertEquals("described", index.name)
        assertEquals(IndexStatus.Active, index.status)
        assertNotNull(index.createdAt)
        assertNotNull(index.updatedAt)
    }

    @Test
    fun describeUnknownIndexFails() = runBlocking<Unit> {
        val e = assertFailsWith<ResourceNotFoundException> {
            client.describeIndex(DescribeIndexRequest { id = "no-such-index" })
        }
        // The exception must also carry the service's message, which names the id that was asked
        // for.
        assertEquals("index no-such-index does not exist", e.message)
    }

    @Test
    fun updateIndex() = runBlocking<Unit> {
        val id = StandIn.newIndex("before")
        client.updateIndex(UpdateIndexRequest { this.id = id; name = "after"; description = "renamed" })
        val index = client.describeIndex(DescribeIndexRequest { this.id = id })
        // Both the name and the description sent in the update must be returned by describe.
        assertEquals("after" to "renamed", index.name to index.description)
    }

    @Test
    fun batchPutDocument() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        // An empty failed list means both documents were accepted, and the index statistics then
        // count 2 indexed text documents.
        assertEquals(emptyList(), putTwo(id).failedDocuments?.map { it.id })
        val stats = client.describeIndex(DescribeIndexRequest { this.id = id }).indexStatistics?.textDocumentStatistics
        assertEquals(2, stats?.indexedTextDocumentsCount)
    }

    @Test
    fun batchDeleteDocument() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        putTwo(id)
        val failed = client.batchDeleteDocument(BatchDeleteDocumentRequest {
            indexId = id
            // One real id and one that was never put: only never-put comes back as failed, doc-1
            // turns NotFound and doc-2 stays Indexed.
            documentIdList = listOf("doc-1", "never-put")
        }).failedDocuments!!
        assertEquals(listOf("never-put"), failed.map { it.id })
        assertEquals(listOf("doc-1" to DocumentStatus.NotFound, "doc-2" to DocumentStatus.Indexed), statuses(id, "doc-1", "doc-2"))
    }

    @Test
    fun batchGetDocumentStatus() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        putTwo(id)
        // doc-3 was never put, so it must be reported as NotFound instead of being left out of the
        // response.
        assertEquals(
            listOf("doc-1" to DocumentStatus.Indexed, "doc-2" to DocumentStatus.Indexed, "doc-3" to DocumentStatus.NotFound),
            statuses(id, "doc-1", "doc-2", "doc-3"),
        )
    }

    @Test
    fun getQuerySuggestions() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        putTwo(id)
        // Both titles start with kendra, so both come back as suggestions, in put order.
        val suggestions = client.getQuerySuggestions(GetQuerySuggestionsRequest { indexId = id; queryText = "kendra" }).suggestions!!
        assertEquals(listOf("kendra basics", "kendra advanced"), suggestions.map { it.value?.text?.text })
        val highlight = suggestions.first().value?.text?.highlights?.single()
        // The highlight covers the matched query: offsets 0 to 6 span the six letters of kendra at
        // the start of "kendra basics".
        assertEquals(0 to 6, highlight?.beginOffset to highlight?.endOffset)
    }

    @Test
    fun describeQuerySuggestionsConfig() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        putTwo(id)
        val config = client.describeQuerySuggestionsConfig(DescribeQuerySuggestionsConfigRequest { indexId = id })
        assertEquals(Mode.Enabled, config.mode)
        // After two documents are put, suggestions are Enabled and the total count is 2.
        assertEquals(2, config.totalSuggestionsCount)
    }

    @Test
    fun updateQuerySuggestionsConfig() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        client.updateQuerySuggestionsConfig(UpdateQuerySuggestionsConfigRequest {
            indexId = id
            mode = Mode.LearnOnly
            minimumQueryCount = 3
            queryLogLookBackWindowInDays = 30
        })
        val config = client.describeQuerySuggestionsConfig(DescribeQuerySuggestionsConfigRequest { indexId = id })
        // Each value sent in the update must be read back unchanged: LearnOnly, a minimum of 3
        // queries and a 30 day window.
        assertEquals(listOf<Any?>(Mode.LearnOnly, 3, 30), listOf(config.mode, config.minimumQueryCount, config.queryLogLookBackWindowInDays))
    }

    @Test
    fun clearQuerySuggestions() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        // No clear has happened on a new index, so lastClearTime starts null and must be set once
        // the clear call has run.
        assertNull(client.describeQuerySuggestionsConfig(DescribeQuerySuggestionsConfigRequest { indexId = id }).lastClearTime)
        client.clearQuerySuggestions(ClearQuerySuggestionsRequest { indexId = id })
        assertNotNull(client.describeQuerySuggestionsConfig(DescribeQuerySuggestionsConfigRequest { indexId = id }).lastClearTime)
    }

    @Test
    fun createQuerySuggestionsBlockList() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        val listId = newBlockList(id)
        val list = client.describeQuerySuggestionsBlockList(DescribeQuerySuggestionsBlockListRequest { indexId = id; this.id = listId })
        // The id returned on creation finds the list, and its name is words.
        assertEquals(listId to "words", list.id to list.name)
    }

    @Test
    fun describeQuerySuggestionsBlockList() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        val listId = newBlockList(id)
        val list = client.describeQuerySuggestionsBlockList(DescribeQuerySuggestionsBlockListRequest { indexId = id; this.id = listId })
        // Checks the other fields set by newBlockList, including both parts of the S3 path, and
        // that the list is Active.
        assertEquals(listOf<Any?>(id, "words to leave out", role, "lists", "words.txt", QuerySuggestionsBlockListStatus.Active),
            listOf(list.indexId, list.description, list.roleArn, list.sourceS3Path?.bucket, list.sourceS3Path?.key, list.status))
    }

    @Test
    fun updateQuerySuggestionsBlockList() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        val listId = newBlockList(id)
        // Only the name is sent; the description must keep the value set on creation.
        client.updateQuerySuggestionsBlockList(UpdateQuerySuggestionsBlockListRequest { indexId = id; this.id = listId; name = "more words" })
        val list = client.describeQuerySuggestionsBlockList(DescribeQuerySuggestionsBlockListRequest { indexId = id; this.id = listId })
        assertEquals("more words" to "words to leave out", list.name to list.description)
    }

    @Test
    fun submitFeedback() = runBlocking<Unit> {
        val id = StandIn.newIndex()
        // Current time in whole seconds: dividing the milliseconds by 1000 drops the fraction, and
        // the count is passed as a string.
        val now = Instant.fromEpochSeconds((System.currentTimeMillis() / 1000).toString())
        client.submitFeedback(SubmitFeedbackRequest {
            indexId = id
            queryId = "query-1"
            clickFeedbackItems = listOf(
                ClickFeedback { resultId = "result-1"; clickTime = now },
                ClickFeedback { resultId = "result-2"; clickTime = now },
            )
        })
        val clicks = client.getSnapshots(GetSnapshotsRequest { indexId = id; metricType = MetricType.DocsByClickCount; interval = Interval.ThisMonth })
        // Each result was clicked once, so each row of the click count snapshot is its result id
        // with count 1, in submit order.
        assertEquals(listOf(listOf("result-1", "1"), listOf("result-2", "1")), clicks.snapshotsData)
    }
}
