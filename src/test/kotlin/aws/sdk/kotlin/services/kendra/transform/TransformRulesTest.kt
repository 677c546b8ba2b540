/*
 * Checks the JSON wire rules of the Kendra operation serializers and deserializers without a
 * network. Responses are built in memory and passed straight to
 * DescribeIndexOperationDeserializer. Request bodies from the serialize functions are parsed back
 * into Jackson trees. The tests cover error-code mapping, unmapped and non-JSON errors, unknown
 * keys, null list elements, unknown enum values, omitted null members, generated client tokens,
 * epoch-second timestamps and Base64 blobs.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.AccessDeniedException
import aws.sdk.kotlin.services.kendra.model.BatchPutDocumentRequest
import aws.sdk.kotlin.services.kendra.model.ClickFeedback
import aws.sdk.kotlin.services.kendra.model.CreateQuerySuggestionsBlockListRequest
import aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest
import aws.sdk.kotlin.services.kendra.model.DescribeIndexResponse
import aws.sdk.kotlin.services.kendra.model.Document
import aws.sdk.kotlin.services.kendra.model.IndexStatus
import aws.sdk.kotlin.services.kendra.model.InternalServerException
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.ResourceNotFoundException
import aws.sdk.kotlin.services.kendra.model.SubmitFeedbackRequest
import aws.sdk.kotlin.services.kendra.model.ThrottlingException
import aws.sdk.kotlin.services.kendra.model.ValidationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import java.math.BigDecimal
import java.util.Base64
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class TransformRulesTest {
    /**
     * Floating numbers are read as BigDecimal, so decimalValue returns the fractional timestamp
     * exactly as written.
     */
    private val mapper = ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)

    private fun response(status: Int, json: String, errorType: String? = null) = HttpResponse(
        HttpStatusCode(status),
        Headers().apply {
            // Every response carries request id req-1, which each error test expects to find on
            // the exception as requestId.
            this["x-amzn-RequestId"] = "req-1"
            // Without an errorType the header is absent, so the error code can only come from the
            // body or stay null.
            if (errorType != null) this["X-Amzn-ErrorType"] = errorType
        },
        ByteArrayContent(json.toByteArray()),
    )

    /**
     * assertFailsWith returns the thrown exception so the caller can inspect its class and
     * metadata. It fails the test if deserialize returns normally or throws something that is not
     * a KendraException.
     */
    private fun describeIndexFails(response: HttpResponse): KendraException = runBlocking {
        assertFailsWith<KendraException> {
            DescribeIndexOperationDeserializer().deserialize(ExecutionContext("DescribeIndex"), response)
        }
    }

    private fun describeIndex(json: String): DescribeIndexResponse = runBlocking {
        DescribeIndexOperationDeserializer().deserialize(ExecutionContext("DescribeIndex"), response(200, json))
    }

    /**
     * assertNotNull fails the test on a null body and otherwise hands back the non-null bytes to
     * parse.
     */
    private fun tree(bytes: ByteArray?): JsonNode = mapper.readTree(assertNotNull(bytes))

    @Test
    fun eachMappedErrorCodeGivesItsTypedException() {
        // Each code is sent both as the X-Amzn-ErrorType header and as the body's __type, and must
        // yield exactly the paired class.
        val mapped = mapOf(
            "ThrottlingException" to ThrottlingException::class,
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        )
        for ((code, type) in mapped) {
            val ex = describeIndexFails(response(400, """{"__type":"$code","message":"msg $code"}""", code))
            // The exact class is compared, so falling back to the plain KendraException base fails
            // the test.
            assertEquals(type, ex::class, code)
            assertEquals("msg $code", ex.message)
            assertEquals(code, ex.errorCode)
            assertEquals("req-1", ex.requestId)
        }
    }

    @Test
    fun unmappedOrUnparsableErrorGivesPlainKendraException() {
        // ConflictException exists as a type but DescribeIndex does not map it.
        val unmapped = describeIndexFails(response(409, """{"message":"in conflict"}""", "ConflictException"))
        // The class must be exactly the base KendraException, yet the unmapped code still lands in
        // errorCode and the message in both message and errorMessage.
        assertEquals(KendraException::class, unmapped::class)
        assertEquals("in conflict", unmapped.message)
        assertEquals("ConflictException", unmapped.errorCode)
        assertEquals("in conflict", unmapped.errorMessage)
        assertEquals("req-1", unmapped.requestId)

        // With neither a header nor a __type, the body's message is kept but errorCode stays null.
        val noCode = describeIndexFails(response(500, """{"message":"no code"}"""))
        assertEquals(KendraException::class, noCode::class)
        assertEquals("no code", noCode.message)
        assertNull(noCode.errorCode)

        // A non-JSON body makes error parsing throw. The result must still be a KendraException
        // with that failure as its cause and the raw response attached.
        val garbled = describeIndexFails(response(500, "<html>oops"))
        assertEquals(KendraException::class, garbled::class)
        assertNotNull(garbled.cause)
        val kept = assertNotNull(garbled.response)
        assertEquals(500, kept.status.value)
        // The attached response must still hold the original body bytes after error parsing has
        // read them.
        assertEquals("<html>oops", kept.body.readAll()?.decodeToString())
        assertEquals("req-1", garbled.requestId)
        assertNull(garbled.errorCode)
    }

    @Test
    fun nullListElementsAreDroppedAndUnknownKeysSkipped() {
        // Future and AlsoNew have no descriptor and hold nested arrays, objects and nulls. They
        // must be skipped whole so the reader stays in step and the later Name is still read. The
        // null configuration is dropped, and Later inside a configuration is skipped.
        val out = describeIndex(
            """{"Id":"idx",
               "Future":{"a":[1,{"b":null},[2,3]],"c":{}},
               "DocumentMetadataConfigurations":[
                 {"Name":"first","Later":[{"x":1}],"Type":"STRING_VALUE"},
                 null,
                 {"Name":"second"}],
               "AlsoNew":[{"d":[]},null],
               "Name":"my-index"}""",
        )
        assertEquals("idx", out.id)
        assertEquals(listOf("first", "second"), out.documentMetadataConfigurations?.map { it.name })
        assertEquals("STRING_VALUE", out.documentMetadataConfigurations?.first()?.type?.value)
        assertEquals("my-index", out.name)

        // A list holding only null gives an empty list, not null.
        assertEquals(emptyList(), describeIndex("""{"DocumentMetadataConfigurations":[null]}""").documentMetadataConfigurations)
    }

    @Test
    fun unknownEnumStringIsKeptAsSdkUnknown() {
        // A known string maps to the shared enum object, hence assertSame rather than equality.
        assertSame(IndexStatus.Active, describeIndex("""{"Status":"ACTIVE"}""").status)
        // An unknown string becomes SdkUnknown carrying the raw text, equal by value and readable
        // through value.
        assertEquals(IndexStatus.SdkUnknown("ARCHIVED"), describeIndex("""{"Status":"ARCHIVED"}""").status)
        assertEquals("ARCHIVED", describeIndex("""{"Status":"ARCHIVED"}""").status?.value)
    }

    @Test
    fun nullMembersLeftOutAndClientTokenGenerated() {
        val ctx = ExecutionContext("DescribeIndex")
        // A request with nothing set writes {}, so null members are left out rather than written
        // as null.
        assertEquals("{}", serializeDescribeIndexOperationBody(ctx, DescribeIndexRequest { }).decodeToString())
        assertEquals("x", tree(serializeDescribeIndexOperationBody(ctx, DescribeIndexRequest { id = "x" }))["Id"].asText())

        // The provider always returns generated-1, so the token placed in ClientToken when the
        // request has none is predictable.
        val fixed = ExecutionContext("CreateQuerySuggestionsBlockList", IdempotencyTokenProvider { "generated-1" })
        val generated = tree(serializeCreateQuerySuggestionsBlockListOperationBody(fixed, CreateQuerySuggestionsBlockListRequest { indexId = "idx" }))
        assertEquals(setOf("ClientToken", "IndexId"), generated.fieldNames().asSequence().toSet())
        assertEquals("generated-1", generated["ClientToken"].asText())

        // This provider throws if called, proving that no token is generated when clientToken is
        // already set.
        val never = ExecutionContext("CreateQuerySuggestionsBlockList", IdempotencyTokenProvider { error("token generated although one was given") })
        val given = tree(serializeCreateQuerySuggestionsBlockListOperationBody(never, CreateQuerySuggestionsBlockListRequest { clientToken = "mine"; name = "n" }))
        assertEquals("mine", given["ClientToken"].asText())
        assertEquals("n", given["Name"].asText())
        assertFalse(given.has("IndexId"))
    }

    @Test
    fun timestampsTravelAsEpochSeconds() {
        val body = tree(
            serializeSubmitFeedbackOperationBody(
                ExecutionContext("SubmitFeedback"),
                SubmitFeedbackRequest {
                    indexId = "idx"
                    // One fractional and one whole-second time, to check that each keeps its form
                    // as a JSON number.
                    clickFeedbackItems = listOf(
                        ClickFeedback { resultId = "r1"; clickTime = Instant.fromEpochSeconds("1700000000.5") },
                        ClickFeedback { resultId = "r2"; clickTime = Instant.fromEpochSeconds("100") },
                    )
                },
            ),
        )
        val items = body["ClickFeedbackItems"]
        assertEquals(2, items.size())
        assertTrue(items[0]["ClickTime"].isNumber)
        // compareTo ignores scale, so the check passes however many trailing zeros the number is
        // written with.
        assertEquals(0, BigDecimal("1700000000.5").compareTo(items[0]["ClickTime"].decimalValue()))
        assertEquals("r1", items[0]["ResultId"].asText())
        assertTrue(items[1]["ClickTime"].isNumber)
        // A whole second travels as the integer 100.
        assertEquals(100L, items[1]["ClickTime"].longValue())
        assertFalse(body.has("QueryId"))

        // Reading back, both a fractional and an integer epoch number become the matching
        // Instants.
        val read = describeIndex("""{"CreatedAt":1700000000.5,"UpdatedAt":1600000000}""")
        assertEquals(Instant.fromEpochSeconds("1700000000.5"), read.createdAt)
        assertEquals(Instant.fromEpochSeconds("1600000000"), read.updatedAt)
    }

    @Test
    fun blobTravelsAsBase64() = runBlocking {
        // Includes 0, -1 and -128 so that bytes which are not printable text must survive the
        // Base64 encoding.
        val bytes = byteArrayOf(0, -1, 0x10, 'h'.code.toByte(), 'i'.code.toByte(), -128)
        val request = BatchPutDocumentOperationSerializer().serialize(
            ExecutionContext("BatchPutDocument"),
            BatchPutDocumentRequest { indexId = "idx"; documents = listOf(Document { id = "d1"; blob = bytes }) },
        )
        // The serializer returns an HttpRequestBuilder, whose body is read back and its first
        // document picked out.
        val doc = tree(request.body.readAll())["Documents"][0]
        assertEquals("d1", doc["Id"].asText())
        assertEquals(Base64.getEncoder().encodeToString(bytes), doc["Blob"].asText())
        // Title and Attributes were never set and must not appear.
        assertFalse(doc.has("Title"))
        assertFalse(doc.has("Attributes"))
    }
}
