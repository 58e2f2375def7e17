package ua.midanor.b2c.feature.product.details.domain.analytics

import android.os.SystemClock
import timber.log.Timber

/**
 * Times the loading of the product details screen and of each of its dynamic blocks. The
 * performance SDK is not part of this build, so each measured time goes to the log.
 */
class PerformanceTracer {
    private var screenStart: Long? = null
    private val blockStarts = mutableMapOf<DynamicTracingBlockType, Long>()

    fun startTracing() {
        screenStart = SystemClock.elapsedRealtime()
        blockStarts.clear()
    }

    /** Ends the screen trace; a second stop, or a stop without a start, is ignored. */
    fun stopTracing(result: TraceResult) {
        val start = screenStart ?: return
        screenStart = null
        Timber.d("trace product_details %s: %d ms", result, SystemClock.elapsedRealtime() - start)
    }

    fun startBlockTracing(type: DynamicTracingBlockType) {
        blockStarts[type] = SystemClock.elapsedRealtime()
    }

    /** Ends the trace of one block; [isLoaded] says whether the block came with content. */
    fun stopBlockTracing(type: DynamicTracingBlockType, isLoaded: Boolean) {
        val start = blockStarts.remove(type) ?: return
        Timber.d("trace %s loaded=%b: %d ms", type, isLoaded, SystemClock.elapsedRealtime() - start)
    }

    enum class DynamicTracingBlockType {
        ACCESSORY_PRODUCT_BLOCK,
        COMPANY_TOP_GROUPS,
        RECOMMENDED_PRODUCT_BLOCK,
        RELATED_PRODUCT_BLOCK,
        VIEWED_PRODUCT_BLOCK,
    }

    sealed class TraceResult {
        data class Loaded(val isAvailable: Boolean) : TraceResult()
        object Failed : TraceResult()
    }
}
