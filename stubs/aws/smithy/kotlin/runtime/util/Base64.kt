// Stand-in for the util part of the runtime this code was written against, which can't be had here.
package aws.smithy.kotlin.runtime.util

import java.util.Base64

fun ByteArray.encodeBase64String(): String = Base64.getEncoder().encodeToString(this)
