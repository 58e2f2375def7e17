package unnamed

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import ua.midanor.b2c.data.event.UnauthorizedEvent
import ua.midanor.b2c.library.analytics.source.PageSource
import ua.midanor.b2c.util.ui.UnauthorizedDialogManager

/**
 * The base of the app's screens: a fragment-hosting activity that tells analytics which screen it
 * is, and over which the popup overlays show (PopupOverlayController) while it is in front. While it
 * is shown, a 401 of the older layer (UnauthorizedEvent) brings up the session-expired dialog over it.
 */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : BaseFragmentActivity(contentLayoutId), HostActivity {

    private val unauthorizedDialogManager = UnauthorizedDialogManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val popupOverlayController = get<PopupOverlayController>()
        // The activities have no destination id of their own: 0 is none.
        lifecycleScope.launch { popupOverlayController.showOverlays(this@BaseActivity, 0) }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnauthorized(event: UnauthorizedEvent) = unauthorizedDialogManager.show(this)

    /** The screen that events started here report as their source. */
    open fun screenSource(): PageSource = (this as? AnalyticsScreen)?.pageSource ?: PageSource.ORGANIC
}
