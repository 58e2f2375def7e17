/*
 * Carries an email address into the step that follows a recovery email being sent. The abstract
 * parent exposes getEmail, and its one subclass stores the address and round-trips it through a
 * Parcel as a single string, written in writeToParcel and read back by its CREATOR.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordRecoveryEmailSentContext implements Parcelable {

    public static final int $stable = 0;

    private PasswordRecoveryEmailSentContext() {
    }

    // Used by the subclasses; the marker is always passed as null.
    public PasswordRecoveryEmailSentContext(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract String getEmail();

    public static final class PasswordRecoveryByEmail extends PasswordRecoveryEmailSentContext {

        public static final Parcelable.Creator<PasswordRecoveryByEmail> CREATOR = new PasswordRecoveryByEmailCreator();

        public static final int $stable = 8;

        public final String email;

        public static final class PasswordRecoveryByEmailCreator implements Parcelable.Creator {
            @Override
            public final PasswordRecoveryByEmail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string from the parcel makes the constructor's check throw instead of
                // producing an empty instance.
                return new PasswordRecoveryByEmail(parcel.readString());
            }

            @Override
            public final PasswordRecoveryByEmail[] newArray(int i) {
                return new PasswordRecoveryByEmail[i];
            }
        }

        public PasswordRecoveryByEmail(String email) {
            super(null);
            // Null is rejected before assignment, so getEmail never returns null.
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        @Override
        public String getEmail() {
            return this.email;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the email is written; this must stay matched to the single readString in the
            // creator.
            dest.writeString(this.email);
        }
    }
}
