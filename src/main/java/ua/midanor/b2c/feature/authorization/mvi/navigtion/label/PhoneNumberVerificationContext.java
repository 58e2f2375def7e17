/*
 * Describes why a phone number is being verified, as one of three Parcelable subclasses: a
 * fieldless PhoneConfirmation singleton, a social login carrying user data plus provider and
 * source enums, and an email-and-password login. Each defines equals, hashCode and toString over
 * its fields, so instances compare by value. The social variant nests the UserInitialData parcel
 * ahead of the two enum names, and its creator reads them back in that same order. The singleton
 * writes a placeholder int that its creator reads and discards before returning INSTANCE.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider;
import ua.midanor.b2c.feature.authorization.domain.model.SocialSource;
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PhoneNumberVerificationContext implements Parcelable {

    public static final int $stable = 0;

    private PhoneNumberVerificationContext() {
    }

    // Used by the subclasses; the marker is always passed as null.
    public PhoneNumberVerificationContext(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class PhoneConfirmation extends PhoneNumberVerificationContext {

        public static final Parcelable.Creator<PhoneConfirmation> CREATOR = new PhoneConfirmationCreator();

        /**
         * The sole instance: the constructor is private and the creator hands back this object, so
         * an unparcelled PhoneConfirmation is the same reference as any other.
         */
        public static final PhoneConfirmation INSTANCE = new PhoneConfirmation();

        public static final int $stable = 8;

        public static final class PhoneConfirmationCreator implements Parcelable.Creator {
            @Override
            public final PhoneConfirmation createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int that writeToParcel stored so the parcel position stays in step;
                // its value is never checked.
                parcel.readInt();
                return PhoneConfirmation.INSTANCE;
            }

            @Override
            public final PhoneConfirmation[] newArray(int i) {
                return new PhoneConfirmation[i];
            }
        }

        private PhoneConfirmation() {
            super(null);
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
            // Equality is by type alone, since the singleton has no fields to compare.
            return obj instanceof PhoneConfirmation;
        }

        @Override
        public int hashCode() {
            // A fixed constant, consistent with equals treating every PhoneConfirmation as equal.
            return 1777483527;
        }

        @Override
        public String toString() {
            return "PhoneConfirmation";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes a placeholder so the parcel carries something to read; the creator skips it
            // without inspecting it.
            dest.writeInt(1);
        }
    }

    public static final class LoginBySocial extends PhoneNumberVerificationContext {

        public static final Parcelable.Creator<LoginBySocial> CREATOR = new LoginBySocialCreator();

        public static final int $stable = 0;

        public final SocialProvider socialProvider;

        public final SocialSource socialSource;

        public final UserInitialData user;

        public static final class LoginBySocialCreator implements Parcelable.Creator {
            @Override
            public final LoginBySocial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Order matters: user data first, then provider, then source, mirroring
                // writeToParcel. Enum.valueOf throws if a stored name matches no constant or the
                // string read is null, so a parcel written with a since-renamed constant cannot be
                // restored.
                return new LoginBySocial(UserInitialData.CREATOR.createFromParcel(parcel), SocialProvider.valueOf(parcel.readString()), SocialSource.valueOf(parcel.readString()));
            }

            @Override
            public final LoginBySocial[] newArray(int i) {
                return new LoginBySocial[i];
            }
        }

        public LoginBySocial(UserInitialData user, SocialProvider socialProvider, SocialSource socialSource) {
            super(null);
            // All three arguments are required; a null for any of them throws before any field is
            // set.
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(socialProvider, "socialProvider");
            Intrinsics.checkNotNullParameter(socialSource, "socialSource");
            this.user = user;
            this.socialProvider = socialProvider;
            this.socialSource = socialSource;
        }

        public final SocialProvider getSocialProvider() {
            return this.socialProvider;
        }

        public final SocialSource getSocialSource() {
            return this.socialSource;
        }

        public final UserInitialData getUser() {
            return this.user;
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
            if (!(obj instanceof LoginBySocial)) {
                return false;
            }
            LoginBySocial loginBySocial = (LoginBySocial) obj;
            // User data is compared through its equals, and the enums by reference, which is
            // sufficient for enum constants.
            if (!Intrinsics.areEqual(this.user, loginBySocial.user) || this.socialProvider != loginBySocial.socialProvider) {
                return false;
            }
            return this.socialSource == loginBySocial.socialSource;
        }

        @Override
        public int hashCode() {
            // Mixes the fields in order with multiplier 31: for field hashes 1, 2, 3 the result is
            // (1*31+2)*31+3 = 1026. Enum hashCode is an identity hash, so the value can differ
            // between runs.
            return (((this.user.hashCode() * 31) + this.socialProvider.hashCode()) * 31) + this.socialSource.hashCode();
        }

        @Override
        public String toString() {
            String str;
            str = "LoginBySocial(user=" + this.user + ", socialProvider=" + this.socialProvider + ", socialSource=" + this.socialSource + ")";
            return str;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The user data writes itself into the same parcel with the same flags, ahead of the
            // enum names, matching the creator's read order.
            this.user.writeToParcel(dest, i);
            // Enums travel as their name strings and are restored with valueOf.
            dest.writeString(this.socialProvider.name());
            dest.writeString(this.socialSource.name());
        }
    }

    public static final class LoginWithEmailPassword extends PhoneNumberVerificationContext {

        public static final Parcelable.Creator<LoginWithEmailPassword> CREATOR = new LoginWithEmailPasswordCreator();

        public static final int $stable = 8;

        public final String email;

        public final String password;

        public static final class LoginWithEmailPasswordCreator implements Parcelable.Creator {
            @Override
            public final LoginWithEmailPassword createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings read in write order, email first and then password; reordering
                // either side would swap the fields.
                return new LoginWithEmailPassword(parcel.readString(), parcel.readString());
            }

            @Override
            public final LoginWithEmailPassword[] newArray(int i) {
                return new LoginWithEmailPassword[i];
            }
        }

        public LoginWithEmailPassword(String email, String password) {
            super(null);
            Intrinsics.checkNotNullParameter(email, "email");
            // Both strings must be non-null, so equals and hashCode can use them without null
            // checks.
            Intrinsics.checkNotNullParameter(password, "password");
            this.email = email;
            this.password = password;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getPassword() {
            return this.password;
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
            if (!(obj instanceof LoginWithEmailPassword)) {
                return false;
            }
            LoginWithEmailPassword loginWithEmailPassword = (LoginWithEmailPassword) obj;
            // Email is compared first; password is checked only when the emails match.
            if (!Intrinsics.areEqual(this.email, loginWithEmailPassword.email)) {
                return false;
            }
            return Intrinsics.areEqual(this.password, loginWithEmailPassword.password);
        }

        @Override
        public int hashCode() {
            // Combines both hashes with multiplier 31; for email hash 5 and password hash 7 the
            // result is 5*31+7 = 162.
            return (this.email.hashCode() * 31) + this.password.hashCode();
        }

        @Override
        public String toString() {
            String str;
            str = "LoginWithEmailPassword(email=" + this.email + ", password=" + this.password + ")";
            return str;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.email);
            // Written after the email, matching the second readString in the creator.
            dest.writeString(this.password);
        }
    }
}
