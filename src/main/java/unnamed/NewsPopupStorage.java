/*
 * Tracks in SettingsStorage whether the timed notification popup has been shown, on top of
 * PopupInteractionRepository. It supplies the base with the settings key for the last-shown time
 * through getKey. Both the read and the write log the flag value under the base class's log tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.Logger;

public final class NewsPopupStorage extends PopupInteractionRepository {

    /**
     * The same logger handed to the base class, kept here for this class's own log calls.
     */
    public final Logger logger2;

    public NewsPopupStorage(SettingsStorage settings, Logger logger) {
        super(settings, logger);
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger2 = logger;
    }

    @Override
    public String getKey() {
        return "last_showed_notification_popup_time_key";
    }

    public final boolean isNotificationPopupShown() {
        // Mask 2 tells the helper to use getBoolean's own default for the fallback value, so the
        // false passed here is not the value that applies.
        boolean newsPopupShown = SettingsStorage.DefaultImpls.getBoolean$default(getSettings(), "is_timed_notification_popup_showed_key", false, 2, null);
        // Mask 25 (bits 1, 8 and 16) fills in the defaults for the first, fourth and fifth log
        // arguments, so only the tag and message are set here.
        Logger.DefaultImpls.log$default(this.logger2, null, getLogTag(), "GET IS_SHOWN?. News popup shown = " + newsPopupShown, null, null, 25, null);
        return newsPopupShown;
    }

    public final void setNotificationPopupShown(boolean shown) {
        Logger.DefaultImpls.log$default(this.logger2, null, getLogTag(), "SHOWN. News popup shown. Save is_timed_notification_popup_showed_key = " + shown, null, null, 25, null);
        // The value is logged before it is saved, so the log line appears even if putBoolean
        // fails.
        getSettings().putBoolean("is_timed_notification_popup_showed_key", shown);
    }

}
