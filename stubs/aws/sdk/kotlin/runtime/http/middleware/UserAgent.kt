// Stand-in for part of the runtime this code was written against, which can't be had here.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class UserAgent private constructor(private val config: Config) {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }

    fun install(request: HttpRequestBuilder) {
        config.staticMetadata?.let { request.headers["User-Agent"] = it.userAgent }
    }

    companion object {
        fun create(configure: (Config) -> Unit): UserAgent = UserAgent(Config().also(configure))
    }
}
