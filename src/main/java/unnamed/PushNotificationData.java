package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.PushType;

/**
 * What a push notification shows: its title and text, the push's type (it picks the channel) and
 * whether the default style is applied.
 */
public final class PushNotificationData {
    public final String title;
    public final String text;
    public final PushType pushType;
    public final boolean useDefaultStyle;

    public PushNotificationData(String title, String text, PushType pushType, boolean useDefaultStyle) {
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        this.title = title;
        this.text = text;
        this.pushType = pushType;
        this.useDefaultStyle = useDefaultStyle;
    }

    /** Java's form of the constructor with a default: bit 8 of defaults applies the default style (as every other caller asks). */
    public PushNotificationData(String title, String text, PushType pushType, boolean useDefaultStyle, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(title, text, pushType, (defaults & 8) != 0 ? true : useDefaultStyle);
    }

    public String getTitle() {
        return this.title;
    }

    public String getText() {
        return this.text;
    }

    public PushType getPushType() {
        return this.pushType;
    }

    public boolean useDefaultStyle() {
        return this.useDefaultStyle;
    }
}
