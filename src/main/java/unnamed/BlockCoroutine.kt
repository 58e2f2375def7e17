/*
 * Runs a suspend block so that recursive calls through `start` are driven by a loop instead of
 * nested stack frames. `start` stores the caller's continuation and the new argument, then
 * suspends. `run` sees the pending call and starts the block with that argument, completing into
 * the stored continuation. The loop ends once `resumeWith` on this object clears `continuation`.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BlockCoroutine(
    var block: suspend RecursiveScope.(Any?) -> Any?,
    var value: Any?,
) :
    RecursiveScope(), Continuation<Any?> {
    /**
     * With an empty context there is no dispatcher, so every step runs on the thread that called
     * `run`.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
    /**
     * This starts as the object itself, so the outermost block completes into `resumeWith` here.
     */
    var continuation: Continuation<Any?>? = this
    /**
     * This sentinel means no result yet, so a call is pending.
     */
    var result: Result<Any?> = UNDEFINED_RESULT

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        this.result = result
    }

    /**
     * The caller suspends here. `run` later resumes it with the block's result for `value`.
     */
    override suspend fun start(value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { receiver ->
            this.continuation = receiver
            this.value = value
            COROUTINE_SUSPENDED
        }

    // Runs the pending calls one after another until no continuation is left.
    fun run(): Any? {
        while (true) {
            val obj = result
            val completion = continuation
            if (completion == null) {
                // A failed block rethrows its exception to the caller of `run`.
                return obj.getOrThrow()
            }
            if (UNDEFINED_RESULT == obj) {
                // A new call is pending: start the block with the stored value.
                val result = try {
                    block.startCoroutineUninterceptedOrReturn(this, value, completion)
                } catch (e: Throwable) {
                    // The exception goes to the waiting caller rather than out of `run`.
                    completion.resumeWith(Result.failure(e))
                    continue
                }
                if (result !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(result))
            } else {
                // The result is reset before resuming, so that a following `start` is seen as a
                // new pending call.
                this.result = UNDEFINED_RESULT
                completion.resumeWith(obj)
            }
        }
    }
}
