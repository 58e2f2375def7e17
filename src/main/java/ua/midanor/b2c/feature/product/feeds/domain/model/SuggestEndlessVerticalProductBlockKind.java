/*
 * A single-instance kind of vertical product block that can be parceled. writeToParcel stores only
 * a placeholder int, and reading consumes that int and returns INSTANCE. As a result, an
 * unparceled value is the same object as INSTANCE.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;


public final class SuggestEndlessVerticalProductBlockKind implements VerticalProductBlockKind {
    public static final SuggestEndlessVerticalProductBlockKind INSTANCE = new SuggestEndlessVerticalProductBlockKind();
    /**
     * A fixed name string for this kind.
     */
    public static final String kindName = "SuggestEndlessVerticalProductBlockKind";
    public static final Parcelable.Creator<SuggestEndlessVerticalProductBlockKind> CREATOR = new Creator();
    public static final int $stable = 8;

    public static final class Creator implements Parcelable.Creator<SuggestEndlessVerticalProductBlockKind> {
        @Override
        public final SuggestEndlessVerticalProductBlockKind createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read only to move past the int that writeToParcel wrote; its value is ignored.
            parcel.readInt();
            return SuggestEndlessVerticalProductBlockKind.INSTANCE;
        }

        @Override
        public final SuggestEndlessVerticalProductBlockKind[] newArray(int size) {
            return new SuggestEndlessVerticalProductBlockKind[size];
        }
    }

    /**
     * The private constructor keeps INSTANCE the only object this class creates.
     */
    private SuggestEndlessVerticalProductBlockKind() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(1);
    }
}
