/*
 * Represents one fixed product-block kind as a single shared instance that can cross Android
 * parcel boundaries. Writing emits only a marker int, and reading consumes that int and returns
 * INSTANCE, so identity survives the round trip.
 */
package ua.midanor.b2c.core.vertical.product.block.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class MainVerticalProductBlockKind implements VerticalProductBlockKind {
    public static final int $stable = 8;
    public static final String TAG = "MainVerticalProductBlockKind";
    public static final MainVerticalProductBlockKind INSTANCE = new MainVerticalProductBlockKind();
    public static final Parcelable.Creator<MainVerticalProductBlockKind> CREATOR = new ParcelCreator();

    private MainVerticalProductBlockKind() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The creator reads this int back and ignores its value. The two sides must stay in step,
        // or any fields written after this one would be read from the wrong position.
        dest.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final MainVerticalProductBlockKind createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return MainVerticalProductBlockKind.INSTANCE;
        }

        @Override
        public final MainVerticalProductBlockKind[] newArray(int size) {
            return new MainVerticalProductBlockKind[size];
        }
    }
}
