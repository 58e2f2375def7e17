package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Shows the notification popups that the popup service hands out (NotificationPopupFlowProvider) as
 * NotificationPopupOverlayFragment over the screen, while that screen is in front.
 */
class NotificationPopupOverlay(private val popupFlowProvider: PopupFlowProvider) : PopupOverlay {

    override suspend fun prepare() = Unit

    override fun show(activity: Activity) {
        val host = activity as? FragmentActivity ?: return
        host.lifecycleScope.launch {
            host.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                popupFlowProvider.getPopupFlow().collect { popup ->
                    if (host.supportFragmentManager.findFragmentByTag(NotificationPopupOverlayFragment.TAG) == null) {
                        NotificationPopupOverlayFragment.newInstance(popup).show(host.supportFragmentManager, NotificationPopupOverlayFragment.TAG)
                    }
                }
            }
        }
    }
}

/**
 * The screens over which no popup shows. PopupBlacklist (out of the build) names its destinations
 * by route classes that no file holds, and the activities that start the overlays have no
 * destination id, so none is kept out here.
 */
class NoPopupBlacklist : PopupScreenBlacklist {
    override fun isBlacklisted(screenId: Int): Boolean = false
}
