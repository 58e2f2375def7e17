/*
 * Popup interaction repository for the promo delivery popup. It only supplies its own settings key
 * for the popup's last-shown time and inherits everything else from PopupInteractionRepository.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.Logger;

public final class PromoDeliveryPopupTimeStorage extends PopupInteractionRepository {
    public PromoDeliveryPopupTimeStorage(SettingsStorage settingsStorage, Logger logger) {
        super(settingsStorage, logger);
        Intrinsics.checkNotNullParameter(settingsStorage, "settings");
        Intrinsics.checkNotNullParameter(logger, "logger");
    }

    @Override
    public String getKey() {
        return "promo_delivery_popup_last_shown_time_key";
    }
}
