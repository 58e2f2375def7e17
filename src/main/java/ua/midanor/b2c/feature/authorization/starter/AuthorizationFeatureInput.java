/*
 * Defines the start requests the authorization feature accepts, each a Parcelable variant so it
 * can be carried in an Android Bundle or Intent. Each variant writes its fields into a Parcel in a
 * fixed order, and its CREATOR reads them back in the same order, so the write and read sides of a
 * class must always change together. Nullable enum fields are stored as a 0/1 presence flag
 * followed by the constant's name and rebuilt with valueOf. Nested parcelable values go through
 * writeParcelable and readParcelable. The two field-less variants hand back a shared INSTANCE on
 * read, and every variant supplies value-style equals, hashCode and toString.
 */
package ua.midanor.b2c.feature.authorization.starter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationAuthorizationInitialAction;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationRecoveryInitialAction;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;


/**
 * Sealed contract of input data available when start the authorization feature.
 */
public abstract sealed class AuthorizationFeatureInput implements Parcelable {
    /**
     * Field-less variant; the private constructor means the only instance outside this class is
     * INSTANCE.
     */
    public static final class Empty extends AuthorizationFeatureInput {
        public static final Empty INSTANCE = new Empty();

        public static final Creator<Empty> CREATOR = new Creator<>() {
            @Override
            public Empty createFromParcel(Parcel source) {
                // The int is read only to keep the parcel position in step with the single int
                // that writeToParcel emits; its value is ignored, and the shared INSTANCE is
                // returned, so unparcelling never creates a second Empty.
                source.readInt();

                return INSTANCE;
            }

            @Override
            public Empty[] newArray(int size) {
                return new Empty[size];
            }
        };

        private Empty() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes one marker int so this variant always occupies exactly one int in the parcel,
            // which createFromParcel consumes.
            dest.writeInt(1);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Empty equals any other, so equality does not depend on having the INSTANCE
            // reference itself.
            return other instanceof Empty;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough here: all Empty objects compare equal, so a single shared
            // hash keeps hashCode consistent with equals.
            return -1147743527;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    /**
     * Carries a required initial navigation action plus an optional auth source and an optional
     * raw deeplink.
     */
    public static final class AuthorizationFlow extends AuthorizationFeatureInput {
        public static final Creator<AuthorizationFlow> CREATOR = new Creator<>() {
            @Override
            public AuthorizationFlow createFromParcel(Parcel source) {
                // Arguments are evaluated left to right, reading the action name, then the
                // presence flag and source name, then the deeplink, which mirrors writeToParcel.
                // valueOf throws IllegalArgumentException if a stored name matches no current
                // constant.
                return new AuthorizationFlow(
                    NavigationAuthorizationInitialAction.valueOf(source.readString()),
                    source.readInt() == 0 ? null : AuthSource.valueOf(source.readString()),
                    source.readString()
                );
            }

            @Override
            public AuthorizationFlow[] newArray(int size) {
                return new AuthorizationFlow[size];
            }
        };

        public final NavigationAuthorizationInitialAction initialAction;
        public final AuthSource authSource;
        public final String rawDeeplink;

        public AuthorizationFlow(
            NavigationAuthorizationInitialAction initialAction,
            AuthSource authSource,
            String rawDeeplink
        ) {
            // Only initialAction is enforced; authSource and rawDeeplink may be null.
            Intrinsics.checkNotNullParameter(initialAction, "initialAction");

            this.initialAction = initialAction;
            this.authSource = authSource;
            this.rawDeeplink = rawDeeplink;
        }

        public final NavigationAuthorizationInitialAction getInitialAction() {
            return this.initialAction;
        }

        public final AuthSource getAuthSource() {
            return this.authSource;
        }

        public final String getRawDeeplink() {
            return this.rawDeeplink;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // Stored by constant name rather than ordinal, so reordering the enum's constants does
            // not change what is read back, but renaming one does.
            dest.writeString(this.initialAction.name());
            // A flag of 0 means absent and nothing follows; a flag of 1 is followed by the name.
            // For a null authSource and deeplink "x", the parcel holds action name, 0, "x", and
            // the reader sees 0 and yields null without consuming a string.
            if (this.authSource == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeString(this.authSource.name());
            }
            // writeString accepts null and readString returns it as null, so the deeplink
            // round-trips without its own presence flag.
            dest.writeString(this.rawDeeplink);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthorizationFlow)) {
                return false;
            }
            AuthorizationFlow that = (AuthorizationFlow) other;
            // Enum constants are singletons, so reference comparison is exact equality, and two
            // nulls also compare equal.
            if (this.initialAction != that.initialAction) {
                return false;
            }
            if (this.authSource != that.authSource) {
                return false;
            }
            // Intrinsics.areEqual tolerates null on either side, matching the nullable field.
            if (!Intrinsics.areEqual(this.rawDeeplink, that.rawDeeplink)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from initialAction, which the constructor guarantees is non-null, then folds
            // in each later field with the usual multiplier 31; nullable fields contribute 0, in
            // line with the null-tolerant equals.
            int result = this.initialAction.hashCode();
            result = 31 * result + (this.authSource == null ? 0 : this.authSource.hashCode());
            result = 31 * result + (this.rawDeeplink == null ? 0 : this.rawDeeplink.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AuthorizationFlow(initialAction=" + this.initialAction + ", authSource=" + this.authSource + ", rawDeeplink=" + this.rawDeeplink + ")";
        }
    }

    /**
     * Used to start password recovery flow.
     */
    public static final class StartPasswordRecoveryFlow extends AuthorizationFeatureInput {
        public static final Creator<StartPasswordRecoveryFlow> CREATOR = new Creator<>() {
            @Override
            public StartPasswordRecoveryFlow createFromParcel(Parcel source) {
                // Resolves the nested object's class with this class's loader, then casts the
                // result to the recovery action type the constructor expects.
                Parcelable parcelable = source.readParcelable(StartPasswordRecoveryFlow.class.getClassLoader());

                return new StartPasswordRecoveryFlow((NavigationRecoveryInitialAction) parcelable);
            }

            @Override
            public StartPasswordRecoveryFlow[] newArray(int size) {
                return new StartPasswordRecoveryFlow[size];
            }
        };

        public final NavigationRecoveryInitialAction initialAction;

        /**
         * The recovery action is mandatory; the Kotlin null check throws before any field is set.
         */
        public StartPasswordRecoveryFlow(NavigationRecoveryInitialAction initialAction) {
            Intrinsics.checkNotNullParameter(initialAction, "initialAction");

            this.initialAction = initialAction;
        }

        public final NavigationRecoveryInitialAction getInitialAction() {
            return this.initialAction;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // Delegates to the nested Parcelable, which writes its class name and then its own
            // content; flags are passed through unchanged.
            dest.writeParcelable(this.initialAction, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartPasswordRecoveryFlow)) {
                return false;
            }
            StartPasswordRecoveryFlow that = (StartPasswordRecoveryFlow) other;
            // Equality is decided entirely by the nested action's own equals.
            if (!Intrinsics.areEqual(this.initialAction, that.initialAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null branch is needed because the constructor rejects a null action.
            return this.initialAction.hashCode();
        }

        @Override
        public String toString() {
            return "StartPasswordRecoveryFlow(initialAction=" + this.initialAction + ")";
        }
    }

    /**
     * Used to start OTP verification.
     */
    public static final class StartOtpVerificationFlow extends AuthorizationFeatureInput {
        public static final Creator<StartOtpVerificationFlow> CREATOR = new Creator<>() {
            @Override
            public StartOtpVerificationFlow createFromParcel(Parcel source) {
                // Same nested-Parcelable read as the recovery variant, cast here to the OTP
                // verification context.
                Parcelable parcelable = source.readParcelable(StartOtpVerificationFlow.class.getClassLoader());

                return new StartOtpVerificationFlow((OtpVerificationContext) parcelable);
            }

            @Override
            public StartOtpVerificationFlow[] newArray(int size) {
                return new StartOtpVerificationFlow[size];
            }
        };

        public final OtpVerificationContext context;

        public StartOtpVerificationFlow(OtpVerificationContext context) {
            // The verification context is required for this variant.
            Intrinsics.checkNotNullParameter(context, "context");

            this.context = context;
        }

        public final OtpVerificationContext getContext() {
            return this.context;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // The context's own writeToParcel supplies the content after its class name, so this
            // variant's layout is whatever that type writes.
            dest.writeParcelable(this.context, flags);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartOtpVerificationFlow)) {
                return false;
            }
            StartOtpVerificationFlow that = (StartOtpVerificationFlow) other;
            // Two instances are equal exactly when their contexts are equal by that type's equals.
            if (!Intrinsics.areEqual(this.context, that.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash comes straight from the required context, consistent with equals comparing only
            // that field.
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            return "StartOtpVerificationFlow(context=" + this.context + ")";
        }
    }

    /**
     * Used to start first login flow.
     */
    public static final class StartFirstLoginFlow extends AuthorizationFeatureInput {
        /**
         * Carries a token and a raw deeplink, both required.
         */
        public static final Creator<StartFirstLoginFlow> CREATOR = new Creator<>() {
            @Override
            public StartFirstLoginFlow createFromParcel(Parcel source) {
                // The first readString becomes token and the second rawDeeplink, because Java
                // evaluates constructor arguments in order; this matches the write order in
                // writeToParcel.
                return new StartFirstLoginFlow(
                    source.readString(),
                    source.readString()
                );
            }

            @Override
            public StartFirstLoginFlow[] newArray(int size) {
                return new StartFirstLoginFlow[size];
            }
        };

        public final String token;
        public final String rawDeeplink;

        public StartFirstLoginFlow(String token, String rawDeeplink) {
            // Unlike AuthorizationFlow, the deeplink here must be non-null, so both strings are
            // checked.
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(rawDeeplink, "rawDeeplink");

            this.token = token;
            this.rawDeeplink = rawDeeplink;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getRawDeeplink() {
            return this.rawDeeplink;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // Token first, deeplink second; swapping either side alone would silently exchange the
            // two values on read.
            dest.writeString(this.token);
            dest.writeString(this.rawDeeplink);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartFirstLoginFlow)) {
                return false;
            }
            StartFirstLoginFlow that = (StartFirstLoginFlow) other;
            // Fields are compared in declaration order, and the method stops at the first
            // mismatch.
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rawDeeplink, that.rawDeeplink)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields are non-null by construction, so the hash combines them without null
            // branches: token hash times 31 plus deeplink hash.
            int result = this.token.hashCode();
            result = 31 * result + this.rawDeeplink.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "StartFirstLoginFlow(token=" + this.token + ", rawDeeplink=" + this.rawDeeplink + ")";
        }
    }

    /**
     * Used to start registration flow.
     */
    public static final class RegistrationFlow extends AuthorizationFeatureInput {
        public static final Creator<RegistrationFlow> CREATOR = new Creator<>() {
            @Override
            public RegistrationFlow createFromParcel(Parcel source) {
                // A single optional field uses the same presence-flag scheme: a flag of 0 gives
                // null, and a flag of 1 reads the constant name and resolves it with valueOf.
                return new RegistrationFlow(source.readInt() == 0 ? null : AuthSource.valueOf(source.readString()));
            }

            @Override
            public RegistrationFlow[] newArray(int size) {
                return new RegistrationFlow[size];
            }
        };

        public final AuthSource authSource;

        /**
         * No null check, because the auth source is optional for this variant.
         */
        public RegistrationFlow(AuthSource authSource) {
            this.authSource = authSource;
        }

        public final AuthSource getAuthSource() {
            return this.authSource;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // The whole parcel for this variant is either a single 0 or a 1 followed by the source
            // name.
            if (this.authSource == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeString(this.authSource.name());
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegistrationFlow)) {
                return false;
            }
            RegistrationFlow that = (RegistrationFlow) other;
            // Reference comparison of the enum field, so two instances with null sources are
            // equal.
            return this.authSource == that.authSource;
        }

        @Override
        public int hashCode() {
            // A null source hashes to 0, so equal instances always share a hash.
            return this.authSource == null ? 0 : this.authSource.hashCode();
        }

        @Override
        public String toString() {
            return "RegistrationFlow(authSource=" + this.authSource + ")";
        }
    }

    /**
     * Used to start authorization with specific [phone].
     */
    public static final class StartAuthorizationByPhoneFlow extends AuthorizationFeatureInput {
        public static final Creator<StartAuthorizationByPhoneFlow> CREATOR = new Creator<>() {
            @Override
            public StartAuthorizationByPhoneFlow createFromParcel(Parcel source) {
                // Phone is read before the presence flag, mirroring the write order, and only a
                // flag of 1 triggers reading the source name.
                return new StartAuthorizationByPhoneFlow(
                    source.readString(),
                    source.readInt() == 0 ? null : AuthSource.valueOf(source.readString())
                );
            }

            @Override
            public StartAuthorizationByPhoneFlow[] newArray(int size) {
                return new StartAuthorizationByPhoneFlow[size];
            }
        };

        public final String phone;
        public final AuthSource authSource;

        public StartAuthorizationByPhoneFlow(String phone, AuthSource authSource) {
            // Phone is required; the auth source may be null.
            Intrinsics.checkNotNullParameter(phone, "phone");

            this.phone = phone;
            this.authSource = authSource;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final AuthSource getAuthSource() {
            return this.authSource;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");

            // Writes phone first, then the flag and optional name; both this method and the
            // creator depend on this order.
            dest.writeString(this.phone);
            if (this.authSource == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeString(this.authSource.name());
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartAuthorizationByPhoneFlow)) {
                return false;
            }
            StartAuthorizationByPhoneFlow that = (StartAuthorizationByPhoneFlow) other;
            // Phone is compared by value with areEqual, while the enum source is compared by
            // reference.
            if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            }
            if (this.authSource != that.authSource) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the required phone's hash with the optional source's, using 0 for a null
            // source, which keeps hashCode consistent with equals.
            int result = this.phone.hashCode();
            result = 31 * result + (this.authSource == null ? 0 : this.authSource.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "StartAuthorizationByPhoneFlow(phone=" + this.phone + ", authSource=" + this.authSource + ")";
        }
    }

    /**
     * Used to start flow to confirm phone.
     */
    public static final class StartPhoneConfirmationFlow extends AuthorizationFeatureInput {
        /**
         * Field-less variant kept as a single shared object; the constructor is private.
         */
        public static final StartPhoneConfirmationFlow INSTANCE = new StartPhoneConfirmationFlow();

        public static final Creator<StartPhoneConfirmationFlow> CREATOR = new Creator<>() {
            @Override
            public StartPhoneConfirmationFlow createFromParcel(Parcel source) {
                // Consumes the marker int written by writeToParcel and returns the shared instance
                // instead of a new object.
                source.readInt();

                return StartPhoneConfirmationFlow.INSTANCE;
            }

            @Override
            public StartPhoneConfirmationFlow[] newArray(int size) {
                return new StartPhoneConfirmationFlow[size];
            }
        };

        private StartPhoneConfirmationFlow() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The same one-int marker layout as Empty, so read and write stay balanced.
            dest.writeInt(1);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type alone decides equality, since the variant has no fields.
            return other instanceof StartPhoneConfirmationFlow;
        }

        @Override
        public int hashCode() {
            // A fixed hash suits a type whose instances are all equal to each other.
            return -1163779261;
        }

        @Override
        public String toString() {
            return "StartPhoneConfirmationFlow";
        }
    }
}
