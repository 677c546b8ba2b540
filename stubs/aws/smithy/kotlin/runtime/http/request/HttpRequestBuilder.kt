// Stand-in for part of the runtime this code was written against, which can't be had here.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class UrlBuilder {
    var path: String = "/"
}

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.POST
    var body: HttpBody = HttpBody.Empty
    val headers = Headers()
    val urlBuilder = UrlBuilder()
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    urlBuilder.block()
}
