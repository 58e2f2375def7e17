package unnamed

import androidx.annotation.LayoutRes
import ua.midanor.b2c.library.analytics.source.PageSource

/** The base of the app's screens: a fragment-hosting activity that tells analytics which screen it is. */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : BaseFragmentActivity(contentLayoutId), HostActivity {

    /** The screen that events started here report as their source. */
    open fun screenSource(): PageSource = (this as? AnalyticsScreen)?.pageSource ?: PageSource.ORGANIC
}
