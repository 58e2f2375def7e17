/*
 * Carries the single auth code handed to the password-changing step, as one of two subclasses that
 * differ only by type. Callers read the code through getAuthCode without knowing which subclass
 * they hold, and tell the two apart with instanceof. Each subclass writes just that one string to
 * a Parcel, and its CREATOR reads it back with one readString, so writeToParcel and
 * createFromParcel must change together if a field is ever added.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordChangingContext implements Parcelable {

    public static final int $stable = 0;

    private PasswordChangingContext() {
    }

    // Used by the subclasses; the marker is always passed as null.
    public PasswordChangingContext(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Each subclass returns the string it was built with, which is never null because both
     * constructors reject null.
     */
    public abstract String getAuthCode();

    /**
     * equals is not overridden, so two instances holding the same auth code compare unequal.
     */
    public static final class PasswordRecoveryByDeepLink extends PasswordChangingContext {

        public static final Parcelable.Creator<PasswordRecoveryByDeepLink> CREATOR = new PasswordRecoveryByDeepLinkCreator();

        public static final int $stable = 8;

        public final String authCode;

        public static final class PasswordRecoveryByDeepLinkCreator implements Parcelable.Creator {
            @Override
            public final PasswordRecoveryByDeepLink createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the one string writeToParcel stored; if the parcel yields null, the
                // constructor's null check throws rather than building an instance with no code.
                return new PasswordRecoveryByDeepLink(parcel.readString());
            }

            @Override
            public final PasswordRecoveryByDeepLink[] newArray(int i) {
                // Gives the Parcelable machinery a typed array of the requested length, with every
                // slot starting as null.
                return new PasswordRecoveryByDeepLink[i];
            }
        }

        public PasswordRecoveryByDeepLink(String authCode) {
            super(null);
            // Rejects null before the field is assigned, which is what lets getAuthCode promise a
            // non-null result.
            Intrinsics.checkNotNullParameter(authCode, "authCode");
            this.authCode = authCode;
        }

        @Override
        public String getAuthCode() {
            return this.authCode;
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written, so the content flags are zero.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The flags argument is ignored; the auth code is the whole parcel form and is exactly
            // what createFromParcel reads.
            dest.writeString(this.authCode);
        }
    }

    /**
     * Same layout and parcel format as PasswordRecoveryByDeepLink; only the class differs.
     */
    public static final class PasswordRecoveryByPhone extends PasswordChangingContext {

        public static final Parcelable.Creator<PasswordRecoveryByPhone> CREATOR = new PasswordRecoveryByPhoneCreator();

        public static final int $stable = 8;

        public final String authCode;

        public static final class PasswordRecoveryByPhoneCreator implements Parcelable.Creator {
            @Override
            public final PasswordRecoveryByPhone createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors writeToParcel: one string out, one string in.
                return new PasswordRecoveryByPhone(parcel.readString());
            }

            @Override
            public final PasswordRecoveryByPhone[] newArray(int i) {
                return new PasswordRecoveryByPhone[i];
            }
        }

        public PasswordRecoveryByPhone(String authCode) {
            super(null);
            // Null is refused here, so the stored auth code is always present.
            Intrinsics.checkNotNullParameter(authCode, "authCode");
            this.authCode = authCode;
        }

        @Override
        public String getAuthCode() {
            return this.authCode;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.authCode);
        }
    }
}
