// Stand-in for part of the runtime this code was written against, which can't be had here.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(override val bytes: ByteArray) : HttpBody()
