/*
 * A closed set of overlay states, each a stateless singleton that can go through a Parcel. Each
 * variant writes one placeholder int. Its creator reads that int and returns the existing
 * INSTANCE, so unparcelling gives back the same object. Equality is by type, and each variant has
 * a fixed hash and a text name.
 */
package ua.midanor.b2c.feature.cabinet.cabinetDetails.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CabinetOverlayType implements Parcelable {
    public static final int $stable = 0;

    /**
     * Nested variants call super(null) through this constructor, which forwards to the private
     * no-argument one.
     */
    public CabinetOverlayType(DefaultConstructorMarker marker) {
        this();
    }

    private CabinetOverlayType() {
    }

    public static final class CreateMerchantStore extends CabinetOverlayType {
        public static final int $stable = 0;
        /**
         * A private constructor and this shared instance make this object the one normally used.
         */
        public static final CreateMerchantStore INSTANCE = new CreateMerchantStore();

        public static final Parcelable.Creator<CreateMerchantStore> CREATOR = new CreateMerchantStoreCreator();

        private CreateMerchantStore() {
            super(null);
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        /**
         * Any object of this class counts as equal, which fits with INSTANCE being the only
         * instance made here.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CreateMerchantStore;
        }

        public int hashCode() {
            // A fixed hash is enough because all instances of this class are equal.
            return 1991287169;
        }

        public String toString() {
            return "CreateMerchantStore";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The int carries no state. It only gives the parcel content that the creator reads
            // back.
            parcel.writeInt(1);
        }

        public static final class CreateMerchantStoreCreator implements Parcelable.Creator<CreateMerchantStore> {
            @Override // android.os.Parcelable.Creator
            public final CreateMerchantStore createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The placeholder is read and ignored so that the parcel position stays in step
                // with what was written.
                parcel.readInt();
                return CreateMerchantStore.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final CreateMerchantStore[] newArray(int size) {
                return new CreateMerchantStore[size];
            }
        }
    }

    public static final class None extends CabinetOverlayType {
        public static final int $stable = 0;
        public static final None INSTANCE = new None();

        public static final Parcelable.Creator<None> CREATOR = new NoneCreator();

        private None() {
            super(null);
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by type, the same as in CreateMerchantStore.
            return other instanceof None;
        }

        public int hashCode() {
            // A fixed hash, consistent with equality by type.
            return 1310330516;
        }

        public String toString() {
            return "None";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // A placeholder int, read back and ignored by NoneCreator.
            parcel.writeInt(1);
        }

        public static final class NoneCreator implements Parcelable.Creator<None> {
            @Override // android.os.Parcelable.Creator
            public final None createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the placeholder so the parcel stays aligned, then returns the singleton.
                parcel.readInt();
                return None.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final None[] newArray(int size) {
                return new None[size];
            }
        }
    }
}
