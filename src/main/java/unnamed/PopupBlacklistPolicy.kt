package unnamed

import android.app.Activity

/** The popup blacklist as PopupBlacklist keeps it: by destination id and by activity. */
interface PopupBlacklistPolicy : PopupScreenBlacklist {
    fun isBlacklisted(activity: Activity): Boolean
}
