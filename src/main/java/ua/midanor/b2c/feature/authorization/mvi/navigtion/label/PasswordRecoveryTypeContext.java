/*
 * Describes which channel a password recovery uses: each implementation is a Parcelable holder for
 * one string, either an email address or a phone number. The interface itself declares no methods,
 * so callers branch on the concrete class and then call getEmail or getPhone. Each class writes
 * its string with writeString and its CREATOR reads it back with readString, so the two sides must
 * change together.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public interface PasswordRecoveryTypeContext extends Parcelable {

    /**
     * equals and hashCode are not overridden, so two instances with the same email are distinct
     * and unequal.
     */
    public static final class RecoveryByEmail implements PasswordRecoveryTypeContext {

        public static final Parcelable.Creator<RecoveryByEmail> CREATOR = new RecoveryByEmailCreator();

        public final String email;
        public static final int $stable = 8;

        public static final class RecoveryByEmailCreator implements Parcelable.Creator {
            @Override
            public final RecoveryByEmail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Restores the address from the single string writeToParcel stored; a null read
                // makes the constructor throw.
                return new RecoveryByEmail(parcel.readString());
            }

            @Override
            public final RecoveryByEmail[] newArray(int i) {
                return new RecoveryByEmail[i];
            }
        }

        public RecoveryByEmail(String email) {
            // Null is refused, so the email held here is always present.
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The flags argument is unused; one string is the entire parcel form of this type.
            dest.writeString(this.email);
        }
    }

    /**
     * Same shape as RecoveryByEmail, holding a phone string and comparing by identity.
     */
    public static final class RecoveryByPhone implements PasswordRecoveryTypeContext {

        public static final Parcelable.Creator<RecoveryByPhone> CREATOR = new RecoveryByPhoneCreator();

        public final String phone;
        public static final int $stable = 8;

        public static final class RecoveryByPhoneCreator implements Parcelable.Creator {
            @Override
            public final RecoveryByPhone createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the one string written by writeToParcel below.
                return new RecoveryByPhone(parcel.readString());
            }

            @Override
            public final RecoveryByPhone[] newArray(int i) {
                return new RecoveryByPhone[i];
            }
        }

        public RecoveryByPhone(String phone) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            // A null phone throws before the field is set.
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
            // Writes only the phone, matching the single read in the creator.
            dest.writeString(this.phone);
        }
    }
}
