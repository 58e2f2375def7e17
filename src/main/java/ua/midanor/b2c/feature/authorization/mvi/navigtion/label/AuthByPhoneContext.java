/*
 * Parcelable context values for the auth-by-phone navigation flow, in two variants: Common carries
 * an initial navigation action, and PhoneApplied carries a phone string. Each variant writes
 * exactly one string to the parcel, and its CREATOR reads that one string back to rebuild it. Both
 * constructors reject null, so a parcel that yields no string fails when it is restored rather
 * than producing a half-built context.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationAuthorizationInitialAction;


/**
 * Interface [AuthByPhoneContext]
 *
 * Represents different contexts of auth by phone flow for navigation actions.
 *
 * Can be parcelled
 *
 */
public interface AuthByPhoneContext extends Parcelable {

    final class Common implements AuthByPhoneContext {
        public final NavigationAuthorizationInitialAction initialAction;

        /**
         * Any Common that is built, whether directly or from a parcel, is guaranteed to hold a
         * non-null action.
         */
        public Common(NavigationAuthorizationInitialAction navigationAuthorizationInitialAction) {
            Intrinsics.checkNotNullParameter(navigationAuthorizationInitialAction, "navigationAuthorizationInitialAction");
            this.initialAction = navigationAuthorizationInitialAction;
        }

        public final NavigationAuthorizationInitialAction getInitialAction() {
            return this.initialAction;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The enum is stored by its constant name rather than its ordinal, so reordering
            // constants is harmless. Renaming a constant makes valueOf in createFromParcel throw
            // IllegalArgumentException for the old name.
            dest.writeString(initialAction.name());
        }

        public static final int $stable;

        static {
            $stable = 8;
        }

        public static final Creator<Common> CREATOR = new CommonCreator();

        public static final class CommonCreator implements Creator {

            @Override
            public final Common createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single string that writeToParcel wrote; a null read makes valueOf
                // throw NullPointerException.
                return new Common(NavigationAuthorizationInitialAction.valueOf(parcel.readString()));
            }

            @Override
            public final Common[] newArray(int i) {
                return new Common[i];
            }
        }
    }

    final class PhoneApplied implements AuthByPhoneContext {
        public final String phone;

        public PhoneApplied(String phone) {
            Intrinsics.checkNotNullParameter(phone, "phone");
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
            // The phone is the only payload, so reading and writing stay in step with one string
            // each.
            dest.writeString(phone);
        }

        public static final int $stable;

        static {
            $stable = 8;
        }

        public static final Creator<PhoneApplied> CREATOR = new PhoneAppliedCreator();

        public static final class PhoneAppliedCreator implements Creator {

            @Override
            public final PhoneApplied createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If readString returns null, the constructor's null check throws instead of
                // creating a PhoneApplied with no phone.
                return new PhoneApplied(parcel.readString());
            }

            @Override
            public final PhoneApplied[] newArray(int i) {
                return new PhoneApplied[i];
            }
        }
    }
}
