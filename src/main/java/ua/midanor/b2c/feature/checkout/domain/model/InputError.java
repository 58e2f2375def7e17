/*
 * Models the kinds of validation failure for user input as Parcelable subclasses of one abstract
 * base. Required, OnlyCyrillic, WhiteSpaces, SpecialSymbols and TooManyHyphens carry no data. Each
 * of these five has a private constructor and one shared INSTANCE, and any two of its objects are
 * equal. TooShort and TooLong carry a length limit and are compared by that number alone. Every
 * subclass writes exactly one int to a Parcel, and its creator reads exactly one int back, so the
 * parcel stays aligned when these errors sit inside larger parcelled objects.
 */
package ua.midanor.b2c.feature.checkout.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Ошибка при вводе данных пользователем. */
public abstract class InputError implements Parcelable {

    /**
     * Failure with no parameters; the private constructor leaves INSTANCE as the only object this
     * class creates.
     */
    public static final class Required extends InputError {

        public static final Required INSTANCE = new Required();

        private Required() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Any Required equals any other, regardless of identity, which matches the constant
            // hash below.
            if (!(o instanceof Required)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value; because every Required is equal to every other, one constant keeps
            // hashCode consistent with equals.
            return 1909676201;
        }

        @Override
        public String toString() {
            return "Required";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // Writes a single placeholder int, so every InputError subclass puts exactly one int
            // in the parcel; the creator below consumes it.
            dest.writeInt(1);
        }

        public static final Parcelable.Creator<Required> CREATOR = new RequiredCreator();

        public static final class RequiredCreator implements Parcelable.Creator<Required> {

            @Override
            public final Required createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The int is read only to move past what writeToParcel wrote. Both branches yield
                // the shared INSTANCE, so reading from a parcel never creates a second object.
                Required instance = parcel.readInt() == 0
                                    ? INSTANCE
                                    : INSTANCE; // Singleton

                return instance;
            }

            @Override
            public final Required[] newArray(int size) {
                return new Required[size];
            }
        }

        public static final int $stable = 8;
    }

    /**
     * Failure carrying the minimum length that was required; two instances are equal exactly when
     * their minLength values match.
     */
    public static final class TooShort extends InputError {

        public final int minLength;

        public TooShort(int minLength) {
            super(null);

            // Any int is accepted, including zero or negative values; no range check is made here.
            this.minLength = minLength;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TooShort)) return false;

            TooShort tooShort = (TooShort) o;

            if (minLength != tooShort.minLength) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so TooShort(3) hashes to 3, keeping the
            // hash consistent with the minLength-only equals.
            return Integer.hashCode(minLength);
        }

        @Override
        public String toString() {
            return "TooShort(" +
                    "minLength=" + minLength +
                    ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // The limit is the only payload. createFromParcel reads it into a new object, so
            // TooShort(3) comes back as an equal but distinct instance.
            dest.writeInt(minLength);
        }

        public static final Parcelable.Creator<TooShort> CREATOR = new TooShortCreator();

        public static final class TooShortCreator implements Parcelable.Creator<TooShort> {

            @Override
            public final TooShort createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Reads the one int that writeToParcel wrote; skipping or adding a read would
                // shift every field parcelled after this error.
                TooShort instance = new TooShort(parcel.readInt());

                return instance;
            }

            @Override
            public final TooShort[] newArray(int size) {
                return new TooShort[size];
            }
        }

        public static final int $stable = 8;
    }

    /**
     * Counterpart of TooShort for an upper bound; equality, hashing and parcelling depend on
     * maxLength alone.
     */
    public static final class TooLong extends InputError {

        public final int maxLength;

        public TooLong(int maxLength) {
            super(null);

            this.maxLength = maxLength;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TooLong)) return false;

            TooLong tooLong = (TooLong) o;

            // Only the limit is compared, so TooLong(50) equals any other TooLong(50) but never a
            // TooShort(50), because of the type check above.
            if (maxLength != tooLong.maxLength) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(maxLength);
        }

        @Override
        public String toString() {
            return "TooLong(" +
                    "maxLength=" + maxLength +
                    ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // A single int payload; TooLongCreator's readInt must stay in step with this write.
            dest.writeInt(maxLength);
        }

        public static final Parcelable.Creator<TooLong> CREATOR = new TooLongCreator();

        public static final class TooLongCreator implements Parcelable.Creator<TooLong> {

            @Override
            public final TooLong createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Always builds a fresh object from the stored limit; no instances are cached for
                // this type.
                TooLong instance = new TooLong(parcel.readInt());

                return instance;
            }

            @Override
            public final TooLong[] newArray(int size) {
                return new TooLong[size];
            }
        }

        public static final int $stable = 8;
    }

    /**
     * Singleton failure like Required: equality is by type and the hash is a fixed constant.
     */
    public static final class OnlyCyrillic extends InputError {

        public static final OnlyCyrillic INSTANCE = new OnlyCyrillic();

        private OnlyCyrillic() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OnlyCyrillic)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -2891491;
        }

        @Override
        public String toString() {
            return "OnlyCyrillic";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // A placeholder int that keeps this type's parcel layout at one int, the same as the
            // other subclasses.
            dest.writeInt(1);
        }

        public static final Parcelable.Creator<OnlyCyrillic> CREATOR = new OnlyCyrillicCreator();

        public static final class OnlyCyrillicCreator implements Parcelable.Creator<OnlyCyrillic> {

            @Override
            public final OnlyCyrillic createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The read keeps the parcel position aligned, and the shared INSTANCE is returned
                // whatever the value.
                OnlyCyrillic instance = parcel.readInt() == 0
                                    ? INSTANCE
                                    : INSTANCE; // Singleton

                return instance;
            }

            @Override
            public final OnlyCyrillic[] newArray(int size) {
                return new OnlyCyrillic[size];
            }
        }

        public static final int $stable = 8;
    }

    /**
     * Singleton failure with no payload; it behaves like Required in equality, hashing and
     * parcelling.
     */
    public static final class WhiteSpaces extends InputError {

        public static final WhiteSpaces INSTANCE = new WhiteSpaces();

        private WhiteSpaces() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof WhiteSpaces)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -1257921428;
        }

        @Override
        public String toString() {
            return "WhiteSpaces";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // The single placeholder int consumed by WhiteSpacesCreator.
            dest.writeInt(1);
        }

        public static final Parcelable.Creator<WhiteSpaces> CREATOR = new WhiteSpacesCreator();

        public static final class WhiteSpacesCreator implements Parcelable.Creator<WhiteSpaces> {

            @Override
            public final WhiteSpaces createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Consumes the placeholder and returns the shared INSTANCE for either value.
                WhiteSpaces instance = parcel.readInt() == 0
                                    ? INSTANCE
                                    : INSTANCE; // Singleton

                return instance;
            }

            @Override
            public final WhiteSpaces[] newArray(int size) {
                return new WhiteSpaces[size];
            }
        }

        public static final int $stable = 8;
    }

    /**
     * Singleton failure with no payload, following the same pattern as the other parameterless
     * errors.
     */
    public static final class SpecialSymbols extends InputError {

        public static final SpecialSymbols INSTANCE = new SpecialSymbols();

        private SpecialSymbols() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SpecialSymbols)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 889241708;
        }

        @Override
        public String toString() {
            return "SpecialSymbols";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            dest.writeInt(1);
        }

        public static final Parcelable.Creator<SpecialSymbols> CREATOR = new SpecialSymbolsCreator();

        public static final class SpecialSymbolsCreator implements Parcelable.Creator<SpecialSymbols> {

            @Override
            public final SpecialSymbols createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The int is read only to advance past the placeholder; the result is always
                // INSTANCE.
                SpecialSymbols instance = parcel.readInt() == 0
                                    ? INSTANCE
                                    : INSTANCE; // Singleton

                return instance;
            }

            @Override
            public final SpecialSymbols[] newArray(int size) {
                return new SpecialSymbols[size];
            }
        }

        public static final int $stable = 8;
    }

    /**
     * Singleton failure with no payload; only INSTANCE is created, because the constructor is
     * private.
     */
    public static final class TooManyHyphens extends InputError {

        public static final TooManyHyphens INSTANCE = new TooManyHyphens();

        private TooManyHyphens() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TooManyHyphens)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -1886761544;
        }

        @Override
        public String toString() {
            return "TooManyHyphens";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            dest.writeInt(1);
        }

        public static final Parcelable.Creator<TooManyHyphens> CREATOR = new TooManyHyphensCreator();

        public static final class TooManyHyphensCreator implements Parcelable.Creator<TooManyHyphens> {

            @Override
            public final TooManyHyphens createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Consumes the one placeholder int and returns INSTANCE for either value, so
                // deserialising preserves the single shared object.
                TooManyHyphens instance = parcel.readInt() == 0
                                    ? INSTANCE
                                    : INSTANCE; // Singleton

                return instance;
            }

            @Override
            public final TooManyHyphens[] newArray(int size) {
                return new TooManyHyphens[size];
            }
        }

        public static final int $stable = 8;
    }

    // The marker parameter only tells this constructor apart; subclasses pass null.
    public InputError(DefaultConstructorMarker marker) {
        // Delegates to the private no-argument constructor, which has an empty body, so the marker
        // value is ignored.
        this();
    }

    /**
     * Not callable from outside this class; the public marker constructor is the route the
     * subclasses use.
     */
    private InputError() {
    }

    public static final int $stable = 0;
}
