/*
 * Models an order promotion as one of four final variants of a Parcelable interface, each carrying
 * only a flag saying whether the promotion belongs to a subscription. Callers read the flag
 * through the shared interface method and tell variants apart by their concrete type. Every
 * variant writes just that flag to a parcel as one int and rebuilds itself through its own nested
 * creator, so the variant kind is never in the payload and a reader must use the CREATOR of the
 * type that was written. Equality depends on the concrete type and the flag; hashing depends on
 * the flag alone.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public interface OrderPromotion extends Parcelable {
    /**
     * Every variant implements this as a plain read of its final field, so the answer is fixed
     * when the object is built.
     */
    boolean isPartOfSubscription();

    /**
     * Fallback variant holding only the subscription flag; it is equal only to another Unknown
     * with the same flag.
     */
    public final class Unknown implements OrderPromotion {
        public static final int $stable = 8;
        /**
         * Android finds this creator by the field name CREATOR when unparcelling; it must read
         * fields in exactly the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<OrderPromotion.Unknown> CREATOR = new OrderPromotion.Unknown.UnknownCreator();
        public final boolean isPartOfSubscription;

        public Unknown(boolean isPartOfSubscription) {
            this.isPartOfSubscription = isPartOfSubscription;
        }

        @Override
        public boolean isPartOfSubscription() {
            return this.isPartOfSubscription;
        }

        @Override
        public final int describeContents() {
            // Zero tells Parcel that the object holds no file descriptors or other special
            // contents.
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The check is on the concrete class, so Unknown(true) is not equal to LowCost(true)
            // even though both hold the same flag.
            if (!(other instanceof Unknown)) {
                return false;
            }
            Unknown unknown = (Unknown) other;
            return this.isPartOfSubscription == unknown.isPartOfSubscription;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, and every variant uses the
            // same formula, so Unknown(true) and LowCost(true) share hash 1231 in a hash table yet
            // stay unequal.
            return Boolean.hashCode(this.isPartOfSubscription);
        }

        @Override
        public String toString() {
            return "Unknown(isPartOfSubscription=" + this.isPartOfSubscription + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The boolean travels as a single int, 1 for true and 0 for false, and is the whole
            // payload for this object.
            dest.writeInt(this.isPartOfSubscription ? 1 : 0);
        }

        public static final class UnknownCreator implements Parcelable.Creator<OrderPromotion.Unknown> {
            @Override
            public final OrderPromotion.Unknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the one int written above; any nonzero value reads back as true, so 1
                // gives true and 0 gives false.
                return new OrderPromotion.Unknown(parcel.readInt() != 0);
            }

            @Override
            public final OrderPromotion.Unknown[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // requires for typed array reads.
                return new OrderPromotion.Unknown[size];
            }
        }
    }

    /**
     * Same layout as Unknown: one flag, type-sensitive equality and a single int in the parcel.
     */
    public final class LowCost implements OrderPromotion {
        public static final int $stable = 8;
        public static final Parcelable.Creator<OrderPromotion.LowCost> CREATOR = new OrderPromotion.LowCost.LowCostCreator();
        public final boolean isPartOfSubscription;

        public LowCost(boolean isPartOfSubscription) {
            this.isPartOfSubscription = isPartOfSubscription;
        }

        @Override
        public boolean isPartOfSubscription() {
            return this.isPartOfSubscription;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LowCost)) {
                return false;
            }
            LowCost lowCost = (LowCost) other;
            // Once the type matches, only the flag decides equality, so two separately built
            // LowCost(false) objects are equal.
            return this.isPartOfSubscription == lowCost.isPartOfSubscription;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isPartOfSubscription);
        }

        @Override
        public String toString() {
            return "LowCost(isPartOfSubscription=" + this.isPartOfSubscription + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.isPartOfSubscription ? 1 : 0);
        }

        public static final class LowCostCreator implements Parcelable.Creator<OrderPromotion.LowCost> {
            @Override
            public final OrderPromotion.LowCost createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single int from writeToParcel; reading the same bytes with
                // another variant's creator would yield that other type, since nothing in the
                // payload names the variant.
                return new OrderPromotion.LowCost(parcel.readInt() != 0);
            }

            @Override
            public final OrderPromotion.LowCost[] newArray(int size) {
                return new OrderPromotion.LowCost[size];
            }
        }
    }

    /**
     * Third variant, built the same way; its parcel holds one int for the flag and nothing that
     * identifies the variant.
     */
    public final class FreeRozetka implements OrderPromotion {
        public static final int $stable = 8;
        public static final Parcelable.Creator<OrderPromotion.FreeRozetka> CREATOR = new OrderPromotion.FreeRozetka.FreeRozetkaCreator();
        public final boolean isPartOfSubscription;

        public FreeRozetka(boolean isPartOfSubscription) {
            this.isPartOfSubscription = isPartOfSubscription;
        }

        @Override
        public boolean isPartOfSubscription() {
            return this.isPartOfSubscription;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FreeRozetka)) {
                return false;
            }
            FreeRozetka freeRozetka = (FreeRozetka) other;
            // Compares only the flag after the type check, mirroring the other variants.
            return this.isPartOfSubscription == freeRozetka.isPartOfSubscription;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isPartOfSubscription);
        }

        @Override
        public String toString() {
            // Prints the variant's simple class name followed by the flag in parentheses, the same
            // pattern every variant uses.
            return "FreeRozetka(isPartOfSubscription=" + this.isPartOfSubscription + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.isPartOfSubscription ? 1 : 0);
        }

        public static final class FreeRozetkaCreator implements Parcelable.Creator<OrderPromotion.FreeRozetka> {
            @Override
            public final OrderPromotion.FreeRozetka createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new OrderPromotion.FreeRozetka(parcel.readInt() != 0);
            }

            @Override
            public final OrderPromotion.FreeRozetka[] newArray(int size) {
                return new OrderPromotion.FreeRozetka[size];
            }
        }
    }

    /**
     * Fourth variant, identical in layout; the promotion kind is carried only by the class, not by
     * any field.
     */
    public final class Segmented implements OrderPromotion {
        public static final int $stable = 8;
        public static final Parcelable.Creator<OrderPromotion.Segmented> CREATOR = new OrderPromotion.Segmented.SegmentedCreator();
        public final boolean isPartOfSubscription;

        public Segmented(boolean isPartOfSubscription) {
            this.isPartOfSubscription = isPartOfSubscription;
        }

        @Override
        public boolean isPartOfSubscription() {
            return this.isPartOfSubscription;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Segmented)) {
                return false;
            }
            Segmented segmented = (Segmented) other;
            return this.isPartOfSubscription == segmented.isPartOfSubscription;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isPartOfSubscription);
        }

        @Override
        public String toString() {
            return "Segmented(isPartOfSubscription=" + this.isPartOfSubscription + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The flag is the only content written for this object, so the matching creator must
            // read exactly one int and no more.
            dest.writeInt(this.isPartOfSubscription ? 1 : 0);
        }

        public static final class SegmentedCreator implements Parcelable.Creator<OrderPromotion.Segmented> {
            @Override
            public final OrderPromotion.Segmented createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nonzero int becomes true; the read advances the parcel by exactly the one int
                // written by writeToParcel.
                return new OrderPromotion.Segmented(parcel.readInt() != 0);
            }

            @Override
            public final OrderPromotion.Segmented[] newArray(int size) {
                return new OrderPromotion.Segmented[size];
            }
        }
    }
}
