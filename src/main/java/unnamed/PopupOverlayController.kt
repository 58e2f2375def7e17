/*
 * Prepares every injected popup overlay and shows each one unless the screen is blacklisted; the
 * mutex makes concurrent calls run one after another, so their overlays never interleave.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PopupOverlayController(
    private val popupScreenBlacklist: PopupScreenBlacklist,
    private val popupOverlays: List<@JvmSuppressWildcards PopupOverlay>
) {

    private val mutex = Mutex()

    suspend fun showOverlays(activity: Activity, screenId: Int) {
        mutex.withLock {
            val isScreenBlacklisted: Boolean = popupScreenBlacklist.isBlacklisted(screenId = screenId)

            popupOverlays.forEach { popupOverlay ->
                popupOverlay.prepare()
                // Preparation still runs on blacklisted screens; only showing is skipped.
                if (!isScreenBlacklisted) {
                    popupOverlay.show(activity = activity)
                }
            }
        }
    }

}
