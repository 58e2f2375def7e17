package unnamed

import android.app.Activity

/** An overlay that PopupOverlayController prepares on every screen and shows where popups are allowed. */
interface PopupOverlay {
    suspend fun prepare()

    fun show(activity: Activity)
}
