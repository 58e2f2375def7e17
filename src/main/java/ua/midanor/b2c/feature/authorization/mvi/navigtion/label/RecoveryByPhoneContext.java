/*
 * Context for phone-based recovery, as either the stateless Common singleton or a Phone carrying
 * one number. Common is restored by skipping a placeholder int and returning its shared INSTANCE,
 * and it equals any other Common. Phone round-trips a single string through writeToParcel and its
 * creator, and since it keeps identity equality, two Phone objects with the same number compare
 * unequal.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public interface RecoveryByPhoneContext extends Parcelable {

    public static final class Common implements RecoveryByPhoneContext {

        public static final Parcelable.Creator<Common> CREATOR = new RecoveryByPhoneContextCommonCreator();

        /**
         * The shared instance that the creator returns; the constructor is private.
         */
        public static final Common INSTANCE = new Common();
        public static final int $stable = 8;

        public static final class RecoveryByPhoneContextCommonCreator implements Parcelable.Creator {
            @Override
            public final Common createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips the placeholder int so later reads from the same parcel line up; its value
                // is not examined.
                parcel.readInt();
                return Common.INSTANCE;
            }

            @Override
            public final Common[] newArray(int i) {
                return new Common[i];
            }
        }

        private Common() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Type check only, as Common has no fields.
            return obj instanceof Common;
        }

        @Override
        public int hashCode() {
            // Fixed value, in step with equals treating all Common objects as equal.
            return 1500055831;
        }

        @Override
        public String toString() {
            return "Common";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes the placeholder that createFromParcel consumes.
            dest.writeInt(1);
        }
    }

    public static final class Phone implements RecoveryByPhoneContext {

        public static final Parcelable.Creator<Phone> CREATOR = new RecoveryByPhoneContextPhoneCreator();

        public final String phone;
        public static final int $stable = 8;

        public static final class RecoveryByPhoneContextPhoneCreator implements Parcelable.Creator {
            @Override
            public final Phone createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors writeToParcel with one readString; a null result makes the constructor
                // throw.
                return new Phone(parcel.readString());
            }

            @Override
            public final Phone[] newArray(int i) {
                return new Phone[i];
            }
        }

        public Phone(String phone) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            // A null phone throws before assignment, so getPhone always returns a value.
            this.phone = phone;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the phone is written, matching the single read in the creator.
            dest.writeString(this.phone);
        }
    }
}
