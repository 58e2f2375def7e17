/*
 * Parcelable context values for the create-profile navigation flow, with a closed set of nested
 * variants. Registration is a payload-free singleton. RegistrationAfterLogin carries the phone
 * number, one-time password, initial user data and phone mask gathered before registration. Both
 * variants define value equality and their own parcel layout. For each variant, its CREATOR must
 * read fields in exactly the order that its writeToParcel wrote them.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData;


/**
 * Abstract class [CreateProfileContext]
 *
 * Represents different contexts of create profile flow for navigation actions.
 *
 * Can be parcelled
 *
 */
public abstract class CreateProfileContext implements Parcelable {
    public static final int $stable = 0;

    public static final class Registration extends CreateProfileContext {
        /**
         * The sole instance: the constructor is private and createFromParcel returns this same
         * object, so identity checks keep working after parcelling.
         */
        public static final Registration INSTANCE = new Registration();
        public static final int $stable;

        static {
            $stable = 8;
        }

        private Registration() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Every Registration counts as equal, which matches the single shared instance.
            if (!(o instanceof Registration)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with equals, because all Registration
            // values are equal.
            return 1230700848;
        }

        @Override
        public String toString() {
            return "Registration";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes a fixed int 1 as the whole payload; createFromParcel consumes it so that the
            // parcel position stays aligned.
            dest.writeInt(1);
        }

        public static final Creator<Registration> CREATOR = new RegistrationCreator();

        public static final class RegistrationCreator implements Creator {

            @Override
            public final Registration createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded, but the read is still needed to advance past what
                // writeToParcel wrote.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final Registration[] newArray(int i) {
                return new Registration[i];
            }
        }
    }

    public static final class RegistrationAfterLogin extends CreateProfileContext {
        /**
         * The four fields are compared in equals, combined in hashCode and parcelled in the order
         * they are declared here.
         */
        public final String phoneNumber;

        public final String oneTimePassword;

        public final UserInitialData user;

        public final ApplicationPhoneNumberMask phoneNumberMask;

        public RegistrationAfterLogin(
            String phoneNumber,
            String oneTimePassword,
            UserInitialData user,
            ApplicationPhoneNumberMask phoneNumberMask
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(oneTimePassword, "oneTimePassword");
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(phoneNumberMask, "phoneNumberMask");
            this.phoneNumber = phoneNumber;
            this.oneTimePassword = oneTimePassword;
            this.user = user;
            this.phoneNumberMask = phoneNumberMask;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final UserInitialData getUser() {
            return this.user;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegistrationAfterLogin)) {
                return false;
            }
            RegistrationAfterLogin other = (RegistrationAfterLogin) o;
            if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(oneTimePassword, other.oneTimePassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            if (!Intrinsics.areEqual(phoneNumberMask, other.phoneNumberMask)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual multiply-by-31 fold over the same four fields that equals compares.
            // All of them are non-null, so no null guard is needed.
            return ((phoneNumber.hashCode() * 31 + oneTimePassword.hashCode()) * 31 + user.hashCode()) * 31
                    + phoneNumberMask.hashCode();
        }

        @Override
        public String toString() {
            return "RegistrationAfterLogin(phoneNumber=" + phoneNumber + ", oneTimePassword=" + oneTimePassword
                    + ", user=" + user + ", phoneNumberMask=" + phoneNumberMask + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The layout is two strings, then the user's fields written inline with no class
            // header, then the mask written with its class name via writeParcelable. Changing this
            // order requires the same change in createFromParcel.
            dest.writeString(phoneNumber);
            dest.writeString(oneTimePassword);
            user.writeToParcel(dest, i);
            dest.writeParcelable(phoneNumberMask, i);
        }

        public static final int $stable;

        static {
            $stable = 8;
        }

        public static final Creator<RegistrationAfterLogin> CREATOR = new RegistrationAfterLoginCreator();

        public static final class RegistrationAfterLoginCreator implements Creator {

            @Override
            public final RegistrationAfterLogin createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This mirrors writeToParcel: the user is read straight through its CREATOR
                // because no header precedes it. The mask is read with this class's loader so its
                // class name can be resolved. A null from either read trips the constructor's null
                // checks.
                return new RegistrationAfterLogin(parcel.readString(), parcel.readString(), UserInitialData.CREATOR.createFromParcel(parcel), (ApplicationPhoneNumberMask) parcel.readParcelable(RegistrationAfterLogin.class.getClassLoader()));
            }

            @Override
            public final RegistrationAfterLogin[] newArray(int i) {
                return new RegistrationAfterLogin[i];
            }
        }
    }

    /**
     * Reachable only from inside this class and its nested subclasses; the marker constructor
     * below delegates here.
     */
    private CreateProfileContext() {
    }
    /**
     * Both subclasses call this constructor with super(null). The marker argument is ignored, and
     * its only job is to give this constructor a signature distinct from the private one.
     */
    public CreateProfileContext(DefaultConstructorMarker marker) {
        this();
    }
}
