package unnamed

import androidx.lifecycle.ViewModel
import ua.midanor.b2c.component.shared.popup.domain.models.NotificationPopup

/** What the notification popup's sheet tells its view model. */
sealed interface NotificationPopupIntent {
    /** The sheet was closed, whichever way. */
    data object Dismiss : NotificationPopupIntent

    /** The user chose to turn the notifications on. */
    data object EnableNotifications : NotificationPopupIntent
}

/** The notification popup's sheet: tells the popup service that the popup is shown, taken up or closed. */
class NotificationPopupViewModel(
    val popup: NotificationPopup,
    private val popupService: PopupService,
) : ViewModel() {

    init {
        popupService.onPopupShown(popup)
    }

    fun dispatch(intent: NotificationPopupIntent) {
        when (intent) {
            NotificationPopupIntent.Dismiss -> popupService.onPopupDismissed(popup)
            NotificationPopupIntent.EnableNotifications -> popupService.onPopupClicked(popup)
        }
    }
}
