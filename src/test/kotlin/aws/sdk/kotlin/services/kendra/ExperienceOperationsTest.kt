/*
 * Tests experiences, principal mappings, tagging and usage snapshots through the client from
 * StandIn. Most tests get a new index id from StandIn.newIndex and build their data with the
 * helpers: newExperience creates an experience and returns its id, putGroup stores a group's users
 * under an ordering id, and orderingIds reads back the ordering ids recorded for a group. Entity
 * and persona calls are made for ids that were never associated, so the tests expect each one back
 * in the failed list.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.services.kendra.model.CreateExperienceRequest
import aws.sdk.kotlin.services.kendra.model.DescribePrincipalMappingRequest
import aws.sdk.kotlin.services.kendra.model.DisassociateEntitiesFromExperienceRequest
import aws.sdk.kotlin.services.kendra.model.DisassociatePersonasFromEntitiesRequest
import aws.sdk.kotlin.services.kendra.model.EntityConfiguration
import aws.sdk.kotlin.services.kendra.model.EntityType
import aws.sdk.kotlin.services.kendra.model.GetQuerySuggestionsRequest
import aws.sdk.kotlin.services.kendra.model.GetSnapshotsRequest
import aws.sdk.kotlin.services.kendra.model.GroupMembers
import aws.sdk.kotlin.services.kendra.model.Interval
import aws.sdk.kotlin.services.kendra.model.ListGroupsOlderThanOrderingIdRequest
import aws.sdk.kotlin.services.kendra.model.MemberUser
import aws.sdk.kotlin.services.kendra.model.MetricType
import aws.sdk.kotlin.services.kendra.model.PrincipalMappingStatus
import aws.sdk.kotlin.services.kendra.model.PutPrincipalMappingRequest
import aws.sdk.kotlin.services.kendra.model.ResourceNotFoundException
import aws.sdk.kotlin.services.kendra.model.Tag
import aws.sdk.kotlin.services.kendra.model.TagResourceRequest
import aws.sdk.kotlin.services.kendra.model.UntagResourceRequest
import aws.sdk.kotlin.services.kendra.model.UpdateExperienceRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class ExperienceOperationsTest {
    private val client = StandIn.client
    private val role = "arn:aws:iam::000000000000:role/test"

    /**
     * Returns the id of the new experience; the !! fails the test at once if the response has
     * none.
     */
    private suspend fun newExperience(indexId: String, name: String): String =
        client.createExperience(CreateExperienceRequest { this.indexId = indexId; this.name = name; roleArn = role }).id!!

    /**
     * Each vararg user id becomes one MemberUser, so putGroup(indexId, "sales", 8, "carol") stores
     * one member under ordering id 8.
     */
    private suspend fun putGroup(indexId: String, groupId: String, orderingId: Long, vararg users: String) {
        client.putPrincipalMapping(PutPrincipalMappingRequest {
            this.indexId = indexId
            this.groupId = groupId
            this.orderingId = orderingId
            groupMembers = GroupMembers { memberUsers = users.map { u -> MemberUser { userId = u } } }
        })
    }

    /**
     * The list holds Long? because each summary's orderingId is nullable; the tests compare it
     * against listOf<Long?>(...) to match that type.
     */
    private suspend fun orderingIds(indexId: String, groupId: String): List<Long?> =
        client.describePrincipalMapping(DescribePrincipalMappingRequest { this.indexId = indexId; this.groupId = groupId })
            .groupOrderingIdSummaries!!.map { it.orderingId }

    /**
     * Tags a new index through an ARN built from its id and returns the ARN, so untagResource can
     * remove the same two keys, team and stage.
     */
    private suspend fun tagIndex(): String {
        val arn = "arn:aws:kendra:us-east-1:000000000000:index/${StandIn.newIndex()}"
        client.tagResource(TagResourceRequest {
            resourceARN = arn
            tags = listOf(Tag { key = "team"; value = "search" }, Tag { key = "stage"; value = "test" })
        })
        return arn
    }

    @Test
    fun createExperience(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val first = newExperience(indexId, "first")
        val second = newExperience(indexId, "second")
        // Two experiences in one index must get distinct ids.
        assertNotEquals(first, second)
        // stored under its Id: a call naming that Id finds the experience
        val failed = client.disassociateEntitiesFromExperience(DisassociateEntitiesFromExperienceRequest {
            this.indexId = indexId; id = second; entityList = listOf(EntityConfiguration { entityId = "u"; entityType = EntityType.User })
        }).failedEntityList!!
        assertEquals(listOf("u"), failed.map { it.entityId })
    }

    @Test
    fun updateExperience(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newExperience(indexId, "before")
        client.updateExperience(UpdateExperienceRequest { this.indexId = indexId; this.id = id; name = "after"; description = "renamed" })
    }

    @Test
    fun disassociateEntitiesFromExperience(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newExperience(indexId, "app")
        val response = client.disassociateEntitiesFromExperience(DisassociateEntitiesFromExperienceRequest {
            this.indexId = indexId
            this.id = id
            entityList = listOf(
                EntityConfiguration { entityId = "alice"; entityType = EntityType.User },
                EntityConfiguration { entityId = "admins"; entityType = EntityType.Group },
            )
        })
        // neither was ever associated, so both come back as failed
        assertEquals(listOf("alice", "admins"), response.failedEntityList!!.map { it.entityId })
    }

    @Test
    fun disassociatePersonasFromEntities(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        val id = newExperience(indexId, "app")
        val response = client.disassociatePersonasFromEntities(DisassociatePersonasFromEntitiesRequest {
            this.indexId = indexId; this.id = id; entityIds = listOf("alice", "bob")
        })
        // Persona removal is asked for two ids that never had a persona, and both must come back
        // as failed, in request order.
        assertEquals(listOf("alice", "bob"), response.failedEntityList!!.map { it.entityId })
    }

    @Test
    fun putPrincipalMapping(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        putGroup(indexId, "engineering", 7, "alice", "bob")
        putGroup(indexId, "sales", 8, "carol")
        // Each group keeps only its own ordering id: engineering has 7 and sales has 8.
        assertEquals(listOf<Long?>(7), orderingIds(indexId, "engineering"))
        assertEquals(listOf<Long?>(8), orderingIds(indexId, "sales"))
    }

    @Test
    fun describePrincipalMapping(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        putGroup(indexId, "engineering", 1, "alice")
        // A second put for the same group adds a new entry instead of replacing the first, so the
        // group then reports ordering ids 1 and 2.
        putGroup(indexId, "engineering", 2, "alice", "bob")
        val response = client.describePrincipalMapping(DescribePrincipalMappingRequest { this.indexId = indexId; groupId = "engineering" })
        assertEquals("engineering", response.groupId)
        assertEquals(listOf<Long?>(1, 2), response.groupOrderingIdSummaries!!.map { it.orderingId })
        // The latest put, ordering id 2, must have finished with Succeeded.
        assertEquals(PrincipalMappingStatus.Succeeded, response.groupOrderingIdSummaries!!.last().status)
    }

    @Test
    fun describePrincipalMappingOfUnknownGroupThrowsResourceNotFound(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        assertFailsWith<ResourceNotFoundException> {
            // A group that was never put in this index is reported as ResourceNotFoundException.
            client.describePrincipalMapping(DescribePrincipalMappingRequest { this.indexId = indexId; groupId = "nobody" })
        }
    }

    @Test
    fun listGroupsOlderThanOrderingId(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        putGroup(indexId, "a", 10, "alice")
        putGroup(indexId, "b", 20, "bob")
        putGroup(indexId, "c", 30, "carol")
        // With groups at 10, 20 and 30 and a cutoff of 25, only a and b are older; c at 30 is left
        // out, and the result keeps the order 10 then 20.
        val groups = client.listGroupsOlderThanOrderingId(ListGroupsOlderThanOrderingIdRequest { this.indexId = indexId; orderingId = 25 })
            .groupsSummaries!!
        assertEquals(listOf("a" to 10L, "b" to 20L), groups.map { it.groupId to it.orderingId })
    }

    @Test
    fun tagResource(): Unit = runBlocking {
        tagIndex()
    }

    @Test
    fun untagResource(): Unit = runBlocking {
        val arn = tagIndex()
        // Removes both keys that tagIndex added, using the ARN it returned.
        client.untagResource(UntagResourceRequest { resourceARN = arn; tagKeys = listOf("team", "stage") })
    }

    @Test
    fun getSnapshots(): Unit = runBlocking {
        val indexId = StandIn.newIndex()
        // Each suggestions call counts as one query, so kendra is queried twice and search once.
        for (text in listOf("kendra", "search", "kendra")) {
            client.getQuerySuggestions(GetQuerySuggestionsRequest { this.indexId = indexId; queryText = text })
        }
        val response = client.getSnapshots(GetSnapshotsRequest {
            this.indexId = indexId; interval = Interval.ThisMonth; metricType = MetricType.QueriesByCount
        })
        // The header names the two columns, and each row holds the query text and its count as
        // strings: kendra with 2, then search with 1.
        assertEquals(listOf("query_content", "count"), response.snapshotsDataHeader)
        assertEquals(listOf(listOf("kendra", "2"), listOf("search", "1")), response.snapshotsData)
    }
}
