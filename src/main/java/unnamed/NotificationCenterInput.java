/*
 * Immutable pair of a notification-center source and the tab to open. Both must be non-null, and
 * equality is by value over the two.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ua.midanor.b2c.feature.notificationcenter.bak.container.mvi.NotificationCenterStateBak;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;

public final class NotificationCenterInput {

    public final NotificationCenterPromEvent.NotificationCenterSource source;
    public final NotificationCenterStateBak.Tab tab;

    public NotificationCenterInput(
        NotificationCenterPromEvent.NotificationCenterSource source,
        NotificationCenterStateBak.Tab tab) {
        jf2.k(source, "source");
        jf2.k(tab, "tab");
        this.source = source;
        this.tab = tab;
    }

    public NotificationCenterPromEvent.NotificationCenterSource getSource() {
        return this.source;
    }

    public NotificationCenterStateBak.Tab getTab() {
        return this.tab;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationCenterInput)) {
            return false;
        }
        NotificationCenterInput notificationCenterInput = (NotificationCenterInput) obj;
        // Both fields are compared by reference, so equality needs the very same source and tab
        // objects.
        if (this.source != notificationCenterInput.source) {
            return false;
        }
        return this.tab == notificationCenterInput.tab;
    }

    public int hashCode() {
        // Combines the source hash times 31 plus the tab hash, which matches the fields that
        // equals compares.
        return (this.source.hashCode() * 31) + this.tab.hashCode();
    }

    public String toString() {
        return "NotificationCenterInput(source=" + this.source + ", tab=" + this.tab + ")";
    }

    // Default-arguments constructor: bit 2 of the mask selects the default tab.
    public NotificationCenterInput(
        NotificationCenterPromEvent.NotificationCenterSource source,
        NotificationCenterStateBak.Tab tab,
        int mask,
        DefaultConstructorMarker marker) {
        // Only the bit worth 2 is tested. Mask 2 or 3 opens Tab.ORDERS whatever tab was passed,
        // while mask 0 or 1 keeps the given tab. The source has no default.
        this(source, (mask & 2) != 0 ? NotificationCenterStateBak.Tab.ORDERS : tab);
    }
}
