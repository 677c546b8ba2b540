// Stand-in for the client part of the runtime this code was written against, which can't be had here.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

fun interface IdempotencyTokenProvider {
    fun generateToken(): String
}

/**
 * What one operation call carries besides its input: the operation's name and the provider of
 * client tokens, a new UUID per token unless another provider is given.
 */
class ExecutionContext(
    val operationName: String,
    internal val tokenProvider: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() },
)

val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider get() = tokenProvider
