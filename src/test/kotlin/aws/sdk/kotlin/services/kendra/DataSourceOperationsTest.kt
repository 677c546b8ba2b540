/*
 * Exercises the data source, FAQ, thesaurus and sync job calls of the Kendra client through the
 * shared client from StandIn. Each test works inside an index id it gets from StandIn.newIndex,
 * creates resources through the private helpers, then reads them back through list or describe
 * calls and checks the returned fields. The list checks expect only what the test itself created,
 * for example single() in createDataSource. runBlocking lets each test call the client's suspend
 * functions from a plain test method.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.services.kendra.model.CreateDataSourceRequest
import aws.sdk.kotlin.services.kendra.model.CreateFaqRequest
import aws.sdk.kotlin.services.kendra.model.CreateThesaurusRequest
import aws.sdk.kotlin.services.kendra.model.DataSourceConfiguration
import aws.sdk.kotlin.services.kendra.model.DataSourceStatus
import aws.sdk.kotlin.services.kendra.model.DataSourceSyncJobStatus
import aws.sdk.kotlin.services.kendra.model.DataSourceType
import aws.sdk.kotlin.services.kendra.model.DescribeFaqRequest
import aws.sdk.kotlin.services.kendra.model.DescribeThesaurusRequest
import aws.sdk.kotlin.services.kendra.model.FaqFileFormat
import aws.sdk.kotlin.services.kendra.model.FaqStatus
import aws.sdk.kotlin.services.kendra.model.ListDataSourceSyncJobsRequest
import aws.sdk.kotlin.services.kendra.model.ListDataSourcesRequest
import aws.sdk.kotlin.services.kendra.model.ListFaqsRequest
import aws.sdk.kotlin.services.kendra.model.ListThesauriRequest
import aws.sdk.kotlin.services.kendra.model.ResourceNotFoundException
import aws.sdk.kotlin.services.kendra.model.S3DataSourceConfiguration
import aws.sdk.kotlin.services.kendra.model.S3Path
import aws.sdk.kotlin.services.kendra.model.StartDataSourceSyncJobRequest
import aws.sdk.kotlin.services.kendra.model.StopDataSourceSyncJobRequest
import aws.sdk.kotlin.services.kendra.model.ThesaurusStatus
import aws.sdk.kotlin.services.kendra.model.UpdateDataSourceRequest
import aws.sdk.kotlin.services.kendra.model.UpdateThesaurusRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DataSourceOperationsTest {
    /**
     * Client object taken from StandIn; every call in this class goes through it.
     */
    private val client = StandIn.client
    /**
     * Role ARN sent on every create; describeFaq and describeThesaurus check that the same string
     * comes back.
     */
    private val role = "arn:aws:iam::000000000000:role/test"

    /**
     * Creates an S3 data source in the given index, reading from bucket docs, and returns the id
     * from the response; the !! makes a missing id fail the test at once with a
     * NullPointerException.
     */
    private suspend fun newDataSource(indexId: String, name: String): String =
        client.createDataSource(CreateDataSourceRequest {
            this.indexId = indexId
            this.name = name
            type = DataSourceType.S3
            roleArn = role
            configuration = DataSourceConfiguration { s3Configuration = S3DataSourceConfiguration { bucketName = "docs" } }
        }).id!!

    /**
     * Creates a FAQ whose S3 key is the name plus .csv, so newFaq(indexId, "faq") points at
     * faq.csv, which createFaq then checks; the description and language code set here are what
     * describeFaq expects.
     */
    private suspend fun newFaq(indexId: String, name: String): String =
        client.createFaq(CreateFaqRequest {
            this.indexId = indexId
            this.name = name
            roleArn = role
            s3Path = S3Path { bucket = "faqs"; key = "$name.csv" }
            fileFormat = FaqFileFormat.CsvWithHeader
            description = "questions"
            languageCode = "en"
        }).id!!

    /**
     * Creates a thesaurus whose S3 key is the name plus .txt and whose description is synonyms;
     * createThesaurus and describeThesaurus check these values.
     */
    private suspend fun newThesaurus(indexId: String, name: String): String =
        client.createThesaurus(CreateThesaurusRequest {
            this.indexId = indexId
            this.name = name
            roleArn = role
            sourceS3Path = S3Path { bucket = "thesauri"; key = "$name.txt" }
            description = "synonyms"
        }).id!!

    /**
     * Returns the sync job history of one data source; the !! fails the test if the response has
     * no history list.
     */
    private suspend fun jobs(indexId: String, id: String) =
        client.listDataSourceSyncJobs(ListDataSourceSyncJobsRequest { this.indexId = indexId; this.id = id }).history!!

    @Test
    fun createDataSource(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newDataSource(indexId, "docs")
        // single() also checks that the index holds exactly one data source, the one just created.
        val summary = client.listDataSources(ListDataSourcesRequest { this.indexId = indexId }).summaryItems!!.single()
        assertEquals(id, summary.id)
        assertEquals("docs", summary.name)
        assertEquals(DataSourceType.S3, summary.type)
        assertEquals(DataSourceStatus.Active, summary.status)
    }

    @Test
    fun updateDataSource(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newDataSource(indexId, "before")
        // Only the name and language code are sent; the list call afterwards checks that both
        // changes were stored.
        client.updateDataSource(UpdateDataSourceRequest { this.indexId = indexId; this.id = id; name = "after"; languageCode = "de" })
        val summary = client.listDataSources(ListDataSourcesRequest { this.indexId = indexId }).summaryItems!!.single()
        assertEquals("after", summary.name)
        assertEquals("de", summary.languageCode)
    }

    @Test
    fun listDataSources(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val first = newDataSource(indexId, "first")
        val second = newDataSource(indexId, "second")
        val items = client.listDataSources(ListDataSourcesRequest { this.indexId = indexId }).summaryItems!!
        // Comparing the whole list checks both content and order: the two sources must come back
        // in the order they were created, first then second.
        assertEquals(listOf(first to "first", second to "second"), items.map { it.id to it.name })
    }

    @Test
    fun listDataSourcesOfUnknownIndex(): Unit = runBlocking {
        // Listing under an id that was never created must raise the typed
        // ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> {
            client.listDataSources(ListDataSourcesRequest { indexId = "no-such-index" })
        }
    }

    @Test
    fun startDataSourceSyncJob(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newDataSource(indexId, "docs")
        val executionId = client.startDataSourceSyncJob(StartDataSourceSyncJobRequest { this.indexId = indexId; this.id = id }).executionId
        // The execution id returned by the start call is how the history entry is matched to it; a
        // freshly started job is expected to be Syncing.
        val job = jobs(indexId, id).single()
        assertEquals(executionId, job.executionId)
        assertEquals(DataSourceSyncJobStatus.Syncing, job.status)
    }

    @Test
    fun stopDataSourceSyncJob(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newDataSource(indexId, "docs")
        client.startDataSourceSyncJob(StartDataSourceSyncJobRequest { this.indexId = indexId; this.id = id })
        client.stopDataSourceSyncJob(StopDataSourceSyncJobRequest { this.indexId = indexId; this.id = id })
        // A stop request leaves the job in Stopping, and the history still holds just that one
        // job.
        assertEquals(DataSourceSyncJobStatus.Stopping, jobs(indexId, id).single().status)
    }

    @Test
    fun listDataSourceSyncJobs(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newDataSource(indexId, "docs")
        // List(2) starts two jobs one after the other and keeps their execution ids in start
        // order; the history must list them in that same order.
        val started = List(2) {
            client.startDataSourceSyncJob(StartDataSourceSyncJobRequest { this.indexId = indexId; this.id = id }).executionId
        }
        val history = jobs(indexId, id)
        assertEquals(started, history.map { it.executionId })
        assertNotNull(history[0].startTime)
    }

    @Test
    fun createFaq(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newFaq(indexId, "faq")
        // Reading the FAQ back checks that the name, the S3 key built by newFaq and the file
        // format were all stored.
        val faq = client.describeFaq(DescribeFaqRequest { this.indexId = indexId; this.id = id })
        assertEquals("faq", faq.name)
        assertEquals("faq.csv", faq.s3Path?.key)
        assertEquals(FaqFileFormat.CsvWithHeader, faq.fileFormat)
    }

    @Test
    fun describeFaq(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newFaq(indexId, "faq")
        val faq = client.describeFaq(DescribeFaqRequest { this.indexId = indexId; this.id = id })
        // Checks the other fields set by newFaq, plus the id and index id, the Active status and a
        // creation time.
        assertEquals(id, faq.id)
        assertEquals(indexId, faq.indexId)
        assertEquals("questions", faq.description)
        assertEquals(role, faq.roleArn)
        assertEquals("en", faq.languageCode)
        assertEquals("faqs", faq.s3Path?.bucket)
        assertEquals(FaqStatus.Active, faq.status)
        assertNotNull(faq.createdAt)
    }

    @Test
    fun listFaqs(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val first = newFaq(indexId, "first")
        val second = newFaq(indexId, "second")
        val items = client.listFaqs(ListFaqsRequest { this.indexId = indexId }).faqSummaryItems!!
        // The two FAQs must be listed in creation order, and each summary also carries the file
        // format.
        assertEquals(listOf(first to "first", second to "second"), items.map { it.id to it.name })
        assertEquals(FaqFileFormat.CsvWithHeader, items[0].fileFormat)
    }

    @Test
    fun createThesaurus(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newThesaurus(indexId, "synonyms")
        val thesaurus = client.describeThesaurus(DescribeThesaurusRequest { this.indexId = indexId; this.id = id })
        assertEquals("synonyms", thesaurus.name)
        // The key synonyms.txt comes from the name passed to newThesaurus.
        assertEquals("synonyms.txt", thesaurus.sourceS3Path?.key)
    }

    @Test
    fun describeThesaurus(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newThesaurus(indexId, "synonyms")
        val thesaurus = client.describeThesaurus(DescribeThesaurusRequest { this.indexId = indexId; this.id = id })
        assertEquals(id, thesaurus.id)
        assertEquals(indexId, thesaurus.indexId)
        assertEquals("synonyms", thesaurus.description)
        assertEquals(role, thesaurus.roleArn)
        assertEquals(ThesaurusStatus.Active, thesaurus.status)
        // A thesaurus read back right after creation must already be Active and carry an update
        // time.
        assertNotNull(thesaurus.updatedAt)
    }

    @Test
    fun updateThesaurus(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newThesaurus(indexId, "synonyms")
        client.updateThesaurus(UpdateThesaurusRequest {
            // Only the description and source path are sent, so the check on name below shows that
            // fields left out of an update keep their old value.
            this.indexId = indexId; this.id = id; description = "more synonyms"; sourceS3Path = S3Path { bucket = "thesauri"; key = "v2.txt" }
        })
        val thesaurus = client.describeThesaurus(DescribeThesaurusRequest { this.indexId = indexId; this.id = id })
        assertEquals("more synonyms", thesaurus.description)
        assertEquals("v2.txt", thesaurus.sourceS3Path?.key)
        assertEquals("synonyms", thesaurus.name)
    }

    @Test
    fun listThesauri(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val first = newThesaurus(indexId, "first")
        val second = newThesaurus(indexId, "second")
        val items = client.listThesauri(ListThesauriRequest { this.indexId = indexId }).thesaurusSummaryItems!!
        // As with data sources and FAQs, thesauri must be listed in creation order.
        assertEquals(listOf(first to "first", second to "second"), items.map { it.id to it.name })
    }
}
