// Stand-in for the HTTP part of the runtime this code was written against, which can't be had
// here. Sending hands on to the JDK's java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

enum class HttpMethod { POST }

abstract class HttpBody {
    open val bytes: ByteArray? get() = null

    object Empty : HttpBody()
}

fun HttpBody.readAll(): ByteArray? = bytes

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names are matched without regard to case.
 */
class Headers {
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun entries(): Set<Map.Entry<String, String>> = values.entries
}

/**
 * Sends built requests to one endpoint and gives back the whole response.
 */
class SdkHttpClient(private val endpointUrl: String) {
    private val client = HttpClient.newHttpClient()

    suspend fun execute(request: HttpRequestBuilder): HttpResponse {
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.urlBuilder.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
        request.headers.entries().forEach { builder.header(it.key, it.value) }
        val answer = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // This stub keeps only the first value of a repeated response header, whereas the
        // runtime's Headers hold every value.
        answer.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        return HttpResponse(HttpStatusCode(answer.statusCode()), headers, ByteArrayContent(answer.body()))
    }
}
