package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import ua.midanor.b2c.component.shared.popup.domain.models.NotificationPopup
import ua.midanor.b2c.feature.popup.notification.domain.model.NotificationPopupName

/**
 * Which notification popup a request leads to, and when: a popup that asks to turn the notifications
 * on is offered only while the app's notifications are off. An order under way leads to the
 * track-your-order popup.
 */
class NotificationPopupPolicy(private val context: Context) : NotificationRequestValidator, NotificationPopupRequestDelegate {

    override fun isValid(request: NotificationPopupRequest, notificationPopupName: NotificationPopupName): Boolean =
        popupNameOf(request) == notificationPopupName && !NotificationManagerCompat.from(context).areNotificationsEnabled()

    override suspend fun show(request: NotificationPopupRequest, handler: RequestHandler): Popup =
        when (popupNameOf(request)) {
            NotificationPopupName.TRACK_YOUR_ORDER -> NotificationPopup.TrackYouOrderPopup(false, emptyList<Any>())
            else -> NoPopup
        }

    private fun popupNameOf(request: NotificationPopupRequest): NotificationPopupName? = when (request) {
        AppPopup.Trigger.ACTIVE_ORDER -> NotificationPopupName.TRACK_YOUR_ORDER
        else -> null
    }
}

/** Keeps when a notification popup was last shown, so that its days limit counts from then. */
class NotificationPopupHandler(private val storage: NewsPopupStorage) : PopupHandler {
    override fun canShowPopup(popup: Popup): Boolean = popup is NotificationPopup
    override fun onPopupShown(popup: Popup) = storage.markShown()
    override fun onPopupClicked(popup: Popup) = Unit
    override fun onPopupClosed(popup: Popup) = Unit
    override suspend fun logImpression(popup: Popup) = Unit
}

/** The popups' settings in their plainest form: each popup at most once a day, shown at once, all of one priority. */
class PopupSettings : PopupSettingsRepository {
    override fun getDisplayCount(type: String): Int = 1
    override fun getCooldownMillis(type: String): Long = 0L
    override fun getPriority(type: String): Int = 0
    override fun getDelay(key: String): Long = 0L
    override fun getDaysLimit(key: String): Int = 1
}
