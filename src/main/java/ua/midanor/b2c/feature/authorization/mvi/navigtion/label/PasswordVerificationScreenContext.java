/*
 * Describes the context for the password verification step, as one of two subclasses: an email
 * login or a two-factor phone login, each holding one non-null string. Unlike the recovery
 * contexts, both define equals, hashCode and toString over that string, so two contexts built from
 * the same value are equal and hash alike. The parcel form is that one string, written by
 * writeToParcel and restored by the matching CREATOR.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordVerificationScreenContext implements Parcelable {

    public static final int $stable = 0;

    private PasswordVerificationScreenContext() {
    }

    // Used by the subclasses; the marker is always passed as null.
    public PasswordVerificationScreenContext(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class LoginByEmail extends PasswordVerificationScreenContext {

        public static final Parcelable.Creator<LoginByEmail> CREATOR = new LoginByEmailCreator();

        public static final int $stable = 8;

        public final String email;

        public static final class LoginByEmailCreator implements Parcelable.Creator {
            @Override
            public final LoginByEmail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Restores the email from the single string written below; a null read makes the
                // constructor throw.
                return new LoginByEmail(parcel.readString());
            }

            @Override
            public final LoginByEmail[] newArray(int i) {
                return new LoginByEmail[i];
            }
        }

        public LoginByEmail(String email) {
            super(null);
            Intrinsics.checkNotNullParameter(email, "email");
            // Null is rejected, which lets equals and hashCode use the field without null checks.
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
        public boolean equals(Object obj) {
            // Same-reference shortcut before comparing fields.
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null and the sibling subclass, so a LoginByEmail never
            // equals a LoginByPhoneTwoFactor even when the strings match.
            if (!(obj instanceof LoginByEmail)) {
                return false;
            }
            LoginByEmail loginByEmail = (LoginByEmail) obj;
            // Equality rests on the email alone, since it is the only field.
            return Intrinsics.areEqual(this.email, loginByEmail.email);
        }

        @Override
        public int hashCode() {
            // Uses the email's own hash, consistent with equals comparing only the email; two
            // instances built from the same address give the same hash.
            return this.email.hashCode();
        }

        @Override
        public String toString() {
            String str;
            // For an email of a@b this yields LoginByEmail(email=a@b).
            str = "LoginByEmail(email=" + this.email + ")";
            return str;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the email is written, matching the single readString in the creator.
            dest.writeString(this.email);
        }
    }

    /**
     * Same pattern as LoginByEmail, keyed on the phone number instead.
     */
    public static final class LoginByPhoneTwoFactor extends PasswordVerificationScreenContext {

        public static final Parcelable.Creator<LoginByPhoneTwoFactor> CREATOR = new LoginByPhoneTwoFactorCreator();

        public static final int $stable = 8;

        public final String phoneNumber;

        public static final class LoginByPhoneTwoFactorCreator implements Parcelable.Creator {
            @Override
            public final LoginByPhoneTwoFactor createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One readString mirrors the one writeString in writeToParcel.
                return new LoginByPhoneTwoFactor(parcel.readString());
            }

            @Override
            public final LoginByPhoneTwoFactor[] newArray(int i) {
                return new LoginByPhoneTwoFactor[i];
            }
        }

        public LoginByPhoneTwoFactor(String phoneNumber) {
            super(null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            // A null phone number throws here, so the field is always set.
            this.phoneNumber = phoneNumber;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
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
            // Rejects null and any other type, including LoginByEmail.
            if (!(obj instanceof LoginByPhoneTwoFactor)) {
                return false;
            }
            LoginByPhoneTwoFactor loginByPhoneTwoFactor = (LoginByPhoneTwoFactor) obj;
            return Intrinsics.areEqual(this.phoneNumber, loginByPhoneTwoFactor.phoneNumber);
        }

        @Override
        public int hashCode() {
            // The phone number's hash, in step with equals comparing only that field.
            return this.phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            String str;
            // For a phone number of 123 this yields LoginByPhoneTwoFactor(phoneNumber=123).
            str = "LoginByPhoneTwoFactor(phoneNumber=" + this.phoneNumber + ")";
            return str;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The phone number is the whole parcel form of this type.
            dest.writeString(this.phoneNumber);
        }
    }
}
