package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

@JvmInline
internal value class SingleFlight(
    private val slot: AtomicReference<RunningJob?>
) {

    internal class RunningJob(
        val job: Job?,
        val value: Any?
    )

    constructor() : this(AtomicReference<RunningJob?>(null))

    // Cancels and waits for the previous run's job, then runs the action;
    // the slot is cleared afterwards only if it still holds this run.
    internal suspend fun runSingleFlight(
        block: (CoroutineScope) -> Any?,
        action: suspend (Any?) -> Any?
    ): Any? = coroutineScope {
        /**
         * The result of block, computed before the previous run is cancelled, is what currentValue
         * returns while this run holds the slot.
         */
        val running = RunningJob(coroutineContext.job, block(this))
        val previous = slot.getAndSet(running)
        /**
         * The action starts only after the previous run has been cancelled and has finished.
         */
        previous?.job?.cancelAndJoin()
        try {
            action(running.value)
        } finally {
            slot.compareAndSet(running, null)
        }
    }

    internal fun currentValue(): Any? {
        return slot.get()?.value
    }
}
