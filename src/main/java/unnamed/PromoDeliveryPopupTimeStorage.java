package unnamed;

import ua.midanor.b2c.core.logger.Logger;

public final class PromoDeliveryPopupTimeStorage extends PopupInteractionRepository {
    public PromoDeliveryPopupTimeStorage(SettingsStorage settingsStorage, Logger logger) {
        super(settingsStorage, logger);
        Checks.requireParam(settingsStorage, "settings");
        Checks.requireParam(logger, "logger");
    }

    @Override
    public String getKey() {
        // Settings key for this popup's stored time. Renaming it stops previously saved values
        // from being read.
        return "promo_delivery_popup_last_shown_time_key";
    }
}
