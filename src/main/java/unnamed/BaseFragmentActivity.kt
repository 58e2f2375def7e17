package unnamed

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities that host fragments and dialogs (AppCompat theme); a layout given is set as the content. */
abstract class BaseFragmentActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId)
