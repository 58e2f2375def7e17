/*
 * Stores how many times the auto/moto popup was dismissed as an int in the shared settings, under
 * a key separate from the one getKey hands to the base repository. A missing counter reads as 0.
 * Resetting runs the base reset before removing the counter. Each read, write and clear is logged
 * under the repository's log tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.Logger;

public final class AutoMotoPopupDismissCounter extends PopupInteractionRepository {
    public final Logger logger;

    public AutoMotoPopupDismissCounter(SettingsStorage settings, Logger logger) {
        super(settings, logger);
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    public final int getDismissedTimes() {
        int m = getSettings().getInt("auto_moto_popup_dismissed_times_key", 0);
        Logger.DefaultImpls.debug(this.logger, null, getLogTag(), "GET DISMISSED. Get dismissed times counter = " + m, null, null, 25, null);
        return m;
    }

    @Override
    public String getKey() {
        return "auto_moto_popup_last_shown_time_key";
    }

    @Override
    public void resetInteractions() {
        super.resetInteractions();
        Logger.DefaultImpls.debug(this.logger, null, getLogTag(), "CLEAR. Clear dismissed times counter", null, null, 25, null);
        getSettings().remove("auto_moto_popup_dismissed_times_key");
    }

    public final void setDismissedTimes(int i) {
        // The value is saved as given, with no range check, so negative counts are stored too.
        Logger.DefaultImpls.debug(this.logger, null, getLogTag(), "SET DISMISSED. Save dismissed times counter = " + i, null, null, 25, null);
        getSettings().putInt("auto_moto_popup_dismissed_times_key", i);
    }
}
