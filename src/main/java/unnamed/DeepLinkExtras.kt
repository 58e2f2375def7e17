package unnamed

import android.os.Build
import android.os.Bundle
import ua.midanor.b2c.library.analytics.event.param.UTM

/** The extras of an intent that opened the app from a push or a link. */
class DeepLinkExtras(private val extras: Bundle?) {
    /** The campaign marks the sender put under "utm_marks", if any. */
    val utm: UTM?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getParcelable("utm_marks", UTM::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras?.getParcelable("utm_marks")
        }
}
