/*
 * Streams a pair of counts, polling every five seconds but fetching from the counter use case only
 * when the cached value is older than five minutes. Triggers from the user use case drive the
 * stream: transformLatest cancels the running loop whenever a new trigger arrives, and each new
 * inner flow first replays the cached value. A mutex covers the staleness check and the fetch, so
 * concurrent loops never fetch at the same time. Any upstream failure is replaced by EMPTY_VALUE,
 * after which the flow completes.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CounterRefresher(
    private val ioDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val userUseCase: UserUseCase,
    private val counterUseCase: CounterUseCase,
) : CounterSource,
    CounterProvider,
    Invalidatable,
    StateSource,
    Refreshable {

    /**
     * Epoch millis of the last successful fetch; 0 means never fetched or invalidated, so any real
     * clock reading counts as stale.
     */
    @Volatile
    private var lastUpdated = 0L
    @Volatile
    private var value = EMPTY_VALUE
    private val fetchMutex = Mutex()

    /**
     * Each call starts its own polling loop, but all loops share value and lastUpdated: a value one
     * loop fetched reaches every loop's collector.
     */
    override fun getCounterFlow(): Flow<CounterValue> = flowImpl()
    override fun getFirstCountFlow(): Flow<Int> = getCounterFlow().map { it.firstCount }
    override fun getSecondCountFlow(): Flow<Int> = getCounterFlow().map { it.secondCount }

    /**
     * Nothing is fetched here; the next Periodic pass, at most RETRY_DELAY later, sees the zero
     * timestamp and refetches.
     */
    override fun invalidate() {
        lastUpdated = 0L
    }

    private fun currentMillis(): Long = clock.now().toEpochMilliseconds()

    private suspend fun fetch(): CounterValue {
        val response = counterUseCase.invoke()
        return CounterMapper.map(response, CounterValue(0, 0))
    }

    /**
     * Once emits EMPTY_VALUE once and completes; Periodic repeats until its coroutine is
     * cancelled.
     */
    private fun START(trigger: RefreshTrigger): Flow<CounterValue> = flow {
        when (trigger) {
            is RefreshTrigger.Once -> emit(EMPTY_VALUE)

            // Refetches the counters whenever the cached value is older than STALE_AFTER; each
            // loop hands on the shared value, which another loop may have fetched
            is RefreshTrigger.Periodic -> while (currentCoroutineContext().isActive) {
                fetchMutex.withLock {
                    val now = currentMillis()
                    // Strictly greater: with lastUpdated at 1_000_000, a pass at 1_300_000 is not
                    // stale, and the pass five seconds later is.
                    val stale = now - lastUpdated > STALE_AFTER
                    if (stale) {
                        value = fetch()
                        // Read after fetch returns, so the fetch's duration is not counted. If
                        // fetch throws, value and lastUpdated stay unchanged and the exception
                        // reaches catch.
                        lastUpdated = currentMillis()
                    }
                }
                emit(value)
                delay(RETRY_DELAY)
            }
        }
    }

    private fun flowImpl(): Flow<CounterValue> {
        return userUseCase.invoke()
            .transformLatest { trigger ->
                emitAll(
                    START(trigger)
                        .onStart { emit(value) }
                )
            }
            .catch { emit(EMPTY_VALUE) }
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
    }

    companion object {
        /**
         * 300_000 ms and 5_000 ms.
         */
        private val STALE_AFTER = 5.minutes.inWholeMilliseconds
        private val RETRY_DELAY = 5.seconds.inWholeMilliseconds
        val EMPTY_VALUE = CounterValue(
            firstCount = 0,
            secondCount = 0
        )
    }
}
