// Stand-in for the JSON protocol part of the runtime this code was written against, which can't be
// had here.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import com.fasterxml.jackson.databind.ObjectMapper

class AwsJsonProtocol private constructor(private val config: Config) {
    class Config {
        var serviceShapeName: String = ""
        var version: String = ""
    }

    fun install(request: HttpRequestBuilder, context: ExecutionContext) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
    }

    companion object {
        fun create(configure: (Config) -> Unit): AwsJsonProtocol = AwsJsonProtocol(Config().also(configure))
    }
}

object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's __type or code, with any
     * "namespace#" prefix and ":suffix" cut off. Throws when the body is not JSON.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else mapper.readTree(payload)
        val code = headers["X-Amzn-ErrorType"] ?: body?.get("__type")?.asText() ?: body?.get("code")?.asText()
        val message = (body?.get("message") ?: body?.get("Message"))?.asText()
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
