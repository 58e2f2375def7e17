/*
 * Immutable state for a top bar: a required hint string and an optional notification button
 * carrying a notification count. A shared EMPTY instance with an empty hint and no button is
 * reachable through Companion.getEmpty, which goes through the static accessor access$getEmpty$cp.
 * copy and copy$default build new instances rather than changing one, and equality, hashing and
 * text form cover both fields, with a missing button hashing as 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSearchListingTopBar {
    public static final Companion Companion = new Companion(null);
    /**
     * Created once when the class loads, so every getEmpty call returns this same object.
     */
    public static final MultiSearchListingTopBar EMPTY = new MultiSearchListingTopBar("", null);
    public final String hint;
    /**
     * May be null when no button is present; equals, hashCode and toString all accept that.
     */
    public final NotificationCenterButton notificationCenterButton;

    public MultiSearchListingTopBar(String hint, NotificationCenterButton notificationCenterButton) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.hint = hint;
        this.notificationCenterButton = notificationCenterButton;
    }

    public static final MultiSearchListingTopBar access$getEmpty$cp() {
        return EMPTY;
    }

    /**
     * Bit 1 of mask keeps the current hint and bit 2 keeps the current button in place of the
     * passed arguments; mask 3 reproduces the original values, while mask 2 takes only the new
     * hint.
     */
    public static MultiSearchListingTopBar copy$default(MultiSearchListingTopBar multiSearchListingTopBar, String hint, NotificationCenterButton notificationCenterButton, int mask, Object unused) {
        if ((mask & 1) != 0) {
            hint = multiSearchListingTopBar.hint;
        }
        if ((mask & 2) != 0) {
            notificationCenterButton = multiSearchListingTopBar.notificationCenterButton;
        }
        return multiSearchListingTopBar.copy(hint, notificationCenterButton);
    }

    public final MultiSearchListingTopBar copy(String hint, NotificationCenterButton notificationCenterButton) {
        // A null hint throws even on copy, keeping the non-null rule the constructor enforces.
        Intrinsics.checkNotNullParameter(hint, "hint");
        return new MultiSearchListingTopBar(hint, notificationCenterButton);
    }

    public final String getHint() {
        return this.hint;
    }

    public final NotificationCenterButton getNotificationCenterButton() {
        return this.notificationCenterButton;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiSearchListingTopBar)) {
            return false;
        }
        MultiSearchListingTopBar multiSearchListingTopBar = (MultiSearchListingTopBar) other;
        return Intrinsics.areEqual(this.hint, multiSearchListingTopBar.hint) && Intrinsics.areEqual(this.notificationCenterButton, multiSearchListingTopBar.notificationCenterButton);
    }

    public int hashCode() {
        int hashCode = this.hint.hashCode() * 31;
        NotificationCenterButton notificationCenterButton = this.notificationCenterButton;
        // A null button adds 0 instead of calling hashCode.
        return hashCode + (notificationCenterButton == null ? 0 : notificationCenterButton.hashCode());
    }

    public String toString() {
        return "MultiSearchListingTopBar(hint=" + this.hint + ", notificationCenterButton=" + this.notificationCenterButton + ")";
    }

    public static final class NotificationCenterButton {
        /**
         * Stored as given; no range is enforced, so zero or negative counts pass through.
         */
        public final int amountOfNotifications;

        public NotificationCenterButton(int amountOfNotifications) {
            this.amountOfNotifications = amountOfNotifications;
        }

        public final NotificationCenterButton copy(int amountOfNotifications) {
            return new NotificationCenterButton(amountOfNotifications);
        }

        public final int getAmountOfNotifications() {
            return this.amountOfNotifications;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NotificationCenterButton)) {
                return false;
            }

            // Two buttons are equal exactly when their counts match.
            return this.amountOfNotifications == ((NotificationCenterButton) other).amountOfNotifications;
        }

        public int hashCode() {
            return Integer.hashCode(this.amountOfNotifications);
        }

        public String toString() {
            return "NotificationCenterButton(amountOfNotifications=" + this.amountOfNotifications + ")";
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MultiSearchListingTopBar getEmpty() {
            return MultiSearchListingTopBar.access$getEmpty$cp();
        }
    }
}
