package unnamed

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import ua.midanor.b2c.library.analytics.source.PageSource

/**
 * The base of the app's screens: a fragment-hosting activity that tells analytics which screen it
 * is, and over which the popup overlays show (PopupOverlayController) while it is in front.
 */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : BaseFragmentActivity(contentLayoutId), HostActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val popupOverlayController = get<PopupOverlayController>()
        // The activities have no destination id of their own: 0 is none.
        lifecycleScope.launch { popupOverlayController.showOverlays(this@BaseActivity, 0) }
    }

    /** The screen that events started here report as their source. */
    open fun screenSource(): PageSource = (this as? AnalyticsScreen)?.pageSource ?: PageSource.ORGANIC
}
