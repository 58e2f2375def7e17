/*
 * Value holder for an advertising id string and its limited-ad-tracking flag, compared, hashed and
 * printed by both fields; a null id is rejected in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingId {
    public final String id;
    public final boolean isLimitedAdTracking;

    public AdvertisingId(String id, boolean isLimitedAdTracking) {
        Intrinsics.checkNotNullParameter(id, "");
        this.id = id;
        this.isLimitedAdTracking = isLimitedAdTracking;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isLimitedAdTracking() {
        return this.isLimitedAdTracking;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvertisingId)) {
            return false;
        }
        AdvertisingId advertisingId = (AdvertisingId) other;
        if (!Intrinsics.areEqual(this.id, advertisingId.id)) {
            return false;
        }
        return this.isLimitedAdTracking == advertisingId.isLimitedAdTracking;
    }

    public int hashCode() {
        // Example: id "a" (hash 97) with the flag true gives 97 * 31 + 1231 = 4238; with false it
        // would add 1237 instead.
        return (this.id.hashCode() * 31) + Boolean.hashCode(this.isLimitedAdTracking);
    }

    public String toString() {
        return "AdvertisingId(id=" + this.id + ", isLimitedAdTracking=" + this.isLimitedAdTracking + ')';
    }
}
