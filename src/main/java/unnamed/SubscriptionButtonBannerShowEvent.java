/*
 * Immutable value object implementing OpinionHandler that carries a banner source, a subscription
 * type and a savings flag, with value equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.SubscriptionBannerSource;
import ua.midanor.b2c.library.analytics.event.param.SubscriptionType;

public final class SubscriptionButtonBannerShowEvent implements OpinionHandler {
    public final boolean hasSavings;
    public final SubscriptionBannerSource source;
    public final SubscriptionType type;

    /**
     * source and type must be non-null, and hasSavings is stored as given.
     */
    public SubscriptionButtonBannerShowEvent(SubscriptionBannerSource source, SubscriptionType type, boolean hasSavings) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(type, "type");
        this.source = source;
        this.type = type;
        this.hasSavings = hasSavings;
    }

    public final boolean getHasSavings() {
        return this.hasSavings;
    }

    public final SubscriptionBannerSource getSource() {
        return this.source;
    }

    public final SubscriptionType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionButtonBannerShowEvent)) {
            return false;
        }
        SubscriptionButtonBannerShowEvent that = (SubscriptionButtonBannerShowEvent) other;
        // source and type are compared with ==, by identity, so two events match only when they
        // hold the very same source and type instances and the same flag.
        if (this.source != that.source || this.type != that.type || this.hasSavings != that.hasSavings) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based combination of the three fields. For the flag, Boolean.hashCode gives 1231
        // for true and 1237 for false, so two events that differ only in hasSavings always have
        // different hashes (the results differ by 6).
        return (((this.source.hashCode() * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.hasSavings);
    }

    @Override
    public String toString() {
        return "SubscriptionButtonBannerShowPromEvent(source=" + this.source + ", type=" + this.type + ", hasSavings=" + this.hasSavings + ")";
    }
}
