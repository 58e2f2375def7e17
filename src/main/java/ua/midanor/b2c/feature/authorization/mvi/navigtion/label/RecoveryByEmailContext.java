/*
 * Context for email-based recovery, as either the fieldless Common singleton or an Email holding
 * one address. Common defines equality by type alone and writes a placeholder int, which its
 * creator reads and discards before returning the shared INSTANCE. Email writes and reads a single
 * string and does not override equals, so two Email objects with the same address are unequal.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public interface RecoveryByEmailContext extends Parcelable {

    public static final class Common implements RecoveryByEmailContext {

        public static final Parcelable.Creator<Common> CREATOR = new RecoveryByEmailContextCommonCreator();

        /**
         * Only instance, since the constructor is private and the creator returns it instead of
         * building a new one.
         */
        public static final Common INSTANCE = new Common();
        public static final int $stable = 8;

        public static final class RecoveryByEmailContextCommonCreator implements Parcelable.Creator {
            @Override
            public final Common createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads past the placeholder int so the parcel position stays aligned; the value
                // is ignored.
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
            // Any Common is equal to any other Common, as it carries no state.
            return obj instanceof Common;
        }

        @Override
        public int hashCode() {
            // Fixed constant, so every Common hashes the same, as equals requires.
            return -36917563;
        }

        @Override
        public String toString() {
            return "Common";
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Placeholder write that the creator reads and discards.
            dest.writeInt(1);
        }
    }

    public static final class Email implements RecoveryByEmailContext {

        public static final Parcelable.Creator<Email> CREATOR = new RecoveryByEmailContextEmailCreator();

        public final String email;
        public static final int $stable = 8;

        public static final class RecoveryByEmailContextEmailCreator implements Parcelable.Creator {
            @Override
            public final Email createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read here makes the constructor throw.
                return new Email(parcel.readString());
            }

            @Override
            public final Email[] newArray(int i) {
                return new Email[i];
            }
        }

        public Email(String email) {
            // Null is refused, so getEmail never returns null.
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
            // The email is the entire parcel form, matching the creator's single read.
            dest.writeString(this.email);
        }
    }
}
