package unnamed

import kotlinx.coroutines.flow.Flow
import ua.midanor.b2c.component.shared.popup.domain.models.NotificationPopup

/** The popups of one kind that the popup service hands out, for the screen that shows that kind. */
interface PopupFlowProvider {
    fun getPopupFlow(): Flow<NotificationPopup>
}
