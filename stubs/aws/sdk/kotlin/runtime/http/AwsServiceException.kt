// Stand-in for the error part of the runtime this code was written against, which can't be had here.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Base of service errors; setAseErrorMetadata fills what the service answered.
 */
open class AwsServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    var response: HttpResponse? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
}

class ErrorDetails(val code: String?, val message: String?)

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, if (payload == null) HttpBody.Empty else ByteArrayContent(payload))

fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is AwsServiceException) return
    exception.response = response
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = response.headers["x-amzn-RequestId"]
}

fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) =
    setAseErrorMetadata(this as Any, response, errorDetails)

/**
 * What goes into the User-Agent header of every call.
 */
class AwsUserAgentMetadata(val serviceId: String, val version: String) {
    val userAgent: String get() = "$serviceId/$version"
}
