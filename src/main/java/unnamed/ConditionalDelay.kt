/*
 * A nested scroll connection that, while enabled, hands the scroll and fling amounts left over
 * after the child to source and reports what it consumed. When disabled, it consumes nothing.
 * setEnabled switches this at any time.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ConditionalDelay(
    private val source: BZ4,
    private var enabled: Boolean
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (!this.enabled) {
            Velocity.Zero
        } else {
            val left = source.n(available)
            // The returned velocity is taken as the remainder, so 100 available and 30 returned
            // reports 70 consumed.
            available - left
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        scrollSource: NestedScrollSource,
    ): Offset {
        return if (!this.enabled) {
            Offset.Zero
        } else {
            // Here the result of source.r is returned directly as the consumed offset.
            source.r(available)
        }
    }
}
