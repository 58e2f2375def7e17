/*
 * Supplies one shared value for this block kind that can pass through a Parcel without losing
 * identity. Writing stores a single int, and reading discards that int and returns INSTANCE, so
 * comparing by reference against INSTANCE still works after a round trip.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;


public final class BadMatchVerticalProductBlockKind implements VerticalProductBlockKind {
    public static final BadMatchVerticalProductBlockKind INSTANCE = new BadMatchVerticalProductBlockKind();
    public static final String TAG;
    public static final Parcelable.Creator<BadMatchVerticalProductBlockKind> CREATOR;
    public static final int $stable;

    static {
        TAG = "BadMatchVerticalProductBlockKind";
        CREATOR = new BadMatchVerticalProductBlockKindCreator();
        $stable = 8;
    }

    /**
     * Private so that INSTANCE stays the only object; the creator hands back INSTANCE rather than
     * building a new one.
     */
    private BadMatchVerticalProductBlockKind() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The int only fills a slot. Its value is ignored on read, but every write must be matched
        // by exactly one readInt.
        dest.writeInt(1);
    }

    public static final class BadMatchVerticalProductBlockKindCreator implements Parcelable.Creator {
        @Override
        public final BadMatchVerticalProductBlockKind createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int written by writeToParcel so that later fields in the same parcel
            // stay aligned; the value is dropped.
            parcel.readInt();
            return INSTANCE;
        }

        @Override
        public final BadMatchVerticalProductBlockKind[] newArray(int size) {
            return new BadMatchVerticalProductBlockKind[size];
        }
    }
}
