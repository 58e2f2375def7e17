/*
 * Holds a phone number in an abstract Parcelable base with ten final subclasses, each adding its
 * own fields: a token and deep link, a name and surname, an email and/or password, a ban flag with
 * two ids, or a social user with provider and source. Every subclass has the same shape. Its
 * constructor stores the number through the base and again in its own field, and its equals,
 * hashCode and toString cover all of its fields. Its CREATOR rebuilds it by reading the parcel in
 * exactly the order writeToParcel wrote it. Each subclass overrides getPhoneNumber to return its
 * own copy of the number.
 */
package ua.midanor.b2c.feature.authorization.mvi.navigtion.label;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider;
import ua.midanor.b2c.feature.authorization.domain.model.SocialSource;
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract root that implements neither describeContents nor writeToParcel, so each concrete
 * subclass must supply both, plus a static CREATOR that Android's Parcel machinery looks up by
 * name.
 */
public abstract class OtpVerificationContext implements Parcelable {
    public static final int $stable = 0;

    /**
     * Set by every subclass constructor through super. Reading it through a base-typed reference
     * gives the same string as getPhoneNumber, because each subclass passes the same argument to
     * super and to its own field.
     */
    public final String phoneNumber;

    /**
     * No null check happens here. Subclasses run their check only after this call returns, so a
     * null number is stored in this field just before the subclass check throws.
     */
    public OtpVerificationContext(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The marker argument is ignored and only selects this overload; every subclass calls it with
     * null, and it forwards straight to the one-argument constructor.
     */
    public OtpVerificationContext(String phoneNumber, DefaultConstructorMarker defaultConstructorMarker) {
        this(phoneNumber);
    }

    /**
     * Variant whose only data is the phone number; equality, hashing, toString and parceling all
     * use that single string.
     */
    public static final class PhoneConfirmation extends OtpVerificationContext {
        public static final int $stable;
        public static final Parcelable.Creator<PhoneConfirmation> CREATOR = new Creator();
        /**
         * Declared again in the subclass with the same value as the base field; the overriding
         * getPhoneNumber and the value methods read this copy.
         */
        public final String phoneNumber;

        public static final class Creator implements Parcelable.Creator<PhoneConfirmation> {
            @Override // android.os.Parcelable.Creator
            public final PhoneConfirmation createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes exactly one string, the one writeToParcel wrote. If the parcel yields
                // null, the constructor's non-null check throws instead of creating an object with
                // a missing number.
                return new PhoneConfirmation(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final PhoneConfirmation[] newArray(int i) {
                // Returns an array of length i whose slots are all null, for the Parcelable
                // framework to fill when it unparcels arrays of this type.
                return new PhoneConfirmation[i];
            }
        }

        static {
            $stable = 8;
        }

        public PhoneConfirmation(String phoneNumber) {
            super(phoneNumber, null);
            // The check runs after super, so the base field may already hold null when this
            // throws; the object never escapes in that case.
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            // Zero tells the framework that the flattened form contains no file descriptors or
            // other special objects.
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check is on this exact subclass, so a LoginByPhone or
            // PasswordRecoveryByPhone holding the same number is never equal to a
            // PhoneConfirmation.
            if (!(obj instanceof PhoneConfirmation)) {
                return false;
            }
            PhoneConfirmation phoneConfirmation = (PhoneConfirmation) obj;
            return Intrinsics.areEqual(this.phoneNumber, phoneConfirmation.phoneNumber);
        }

        @Override
        public int hashCode() {
            // Hashes only the number, which is consistent with equals comparing only the number;
            // two instances built from "123" hash alike.
            return this.phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return "PhoneConfirmation(phoneNumber=" + this.phoneNumber + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Writes the single string that createFromParcel reads back; adding a field means
            // adding matching reads and writes in the same position.
            parcel.writeString(this.phoneNumber);
        }
    }

    /**
     * Variant that carries a token and a raw deep link string alongside the phone number, all
     * three required non-null.
     */
    public static final class FirstLogin extends OtpVerificationContext {
        public static final int $stable;
        public static final Parcelable.Creator<FirstLogin> CREATOR = new Creator();
        public final String phoneNumber;
        public final String rawDeeplink;

        public final String token;

        public static final class Creator implements Parcelable.Creator<FirstLogin> {
            @Override // android.os.Parcelable.Creator
            public final FirstLogin createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads three strings in the order phone, token, rawDeeplink, which is both the
                // write order and the constructor's parameter order. Since all are strings,
                // reordering either side would swap values silently rather than fail.
                return new FirstLogin(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final FirstLogin[] newArray(int i) {
                return new FirstLogin[i];
            }
        }

        static {
            $stable = 8;
        }

        /**
         * Parameter order is phone, token, rawDeeplink, which differs from the field declaration
         * order above; only this order matters for parceling.
         */
        public FirstLogin(String phoneNumber, String token, String rawDeeplink) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(rawDeeplink, "rawDeeplink");
            this.phoneNumber = phoneNumber;
            this.token = token;
            this.rawDeeplink = rawDeeplink;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getRawDeeplink() {
            return this.rawDeeplink;
        }

        public final String getToken() {
            return this.token;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FirstLogin)) {
                return false;
            }
            FirstLogin firstLogin = (FirstLogin) obj;
            // All three strings must match; the && chain stops at the first difference, so phone
            // is compared first.
            return Intrinsics.areEqual(this.phoneNumber, firstLogin.phoneNumber) && Intrinsics.areEqual(this.token, firstLogin.token) && Intrinsics.areEqual(this.rawDeeplink, firstLogin.rawDeeplink);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier chain over the three strings. If the string hashes were 1, 2
            // and 3, the result is (1*31+2)*31+3 = 33*31+3 = 1026; int overflow wraps silently
            // rather than throwing.
            return (this.phoneNumber.hashCode() * 31 + this.token.hashCode()) * 31 + this.rawDeeplink.hashCode();
        }

        @Override
        public String toString() {
            return "FirstLogin(phoneNumber=" + this.phoneNumber + ", token=" + this.token + ", rawDeeplink=" + this.rawDeeplink + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Write order phone, token, rawDeeplink must stay aligned with the three readString
            // calls in createFromParcel.
            parcel.writeString(this.phoneNumber);
            parcel.writeString(this.token);
            parcel.writeString(this.rawDeeplink);
        }
    }

    /**
     * Variant holding only the phone number, with the same single-field equality, hashing and
     * parcel layout as PhoneConfirmation but a distinct type.
     */
    public static final class LoginByPhone extends OtpVerificationContext {
        public static final int $stable;
        public static final Parcelable.Creator<LoginByPhone> CREATOR = new Creator();
        public final String phoneNumber;

        public static final class Creator implements Parcelable.Creator<LoginByPhone> {
            @Override // android.os.Parcelable.Creator
            public final LoginByPhone createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One string in, one string out; a null from the parcel makes the constructor's
                // check throw.
                return new LoginByPhone(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final LoginByPhone[] newArray(int i) {
                return new LoginByPhone[i];
            }
        }

        static {
            $stable = 8;
        }

        public LoginByPhone(String phoneNumber) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            // Stored only after the non-null check passes, so this copy is never null once the
            // constructor returns.
            this.phoneNumber = phoneNumber;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Type check is exact to this subclass, so equal numbers in different variants still
            // compare unequal.
            if (!(obj instanceof LoginByPhone)) {
                return false;
            }
            LoginByPhone loginByPhone = (LoginByPhone) obj;
            return Intrinsics.areEqual(this.phoneNumber, loginByPhone.phoneNumber);
        }

        @Override
        public int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return "LoginByPhone(phoneNumber=" + this.phoneNumber + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The whole parcel form of this variant is this single string.
            parcel.writeString(this.phoneNumber);
        }
    }

    /**
     * Variant adding a name and a surname to the phone number, all three required non-null.
     */
    public static final class Registration extends OtpVerificationContext {
        public static final int $stable;
        public static final Parcelable.Creator<Registration> CREATOR = new Creator();
        public final String name;
        public final String phoneNumber;
        public final String surname;

        public static final class Creator implements Parcelable.Creator<Registration> {
            @Override // android.os.Parcelable.Creator
            public final Registration createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads phone, name, surname in write order, matching the constructor parameters;
                // the fields are declared in a different order, which has no effect on parceling.
                return new Registration(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Registration[] newArray(int i) {
                return new Registration[i];
            }
        }

        static {
            $stable = 8;
        }

        /**
         * Callers pass phone first, then name, then surname; the two name strings are easy to swap
         * because both are plain strings.
         */
        public Registration(String phoneNumber, String name, String surname) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(surname, "surname");
            this.phoneNumber = phoneNumber;
            this.name = name;
            this.surname = surname;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getName() {
            return this.name;
        }

        public final String getSurname() {
            return this.surname;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Registration)) {
                return false;
            }
            Registration registration = (Registration) obj;
            // Compares phone, then name, then surname; any single difference makes the instances
            // unequal.
            return Intrinsics.areEqual(this.phoneNumber, registration.phoneNumber) && Intrinsics.areEqual(this.name, registration.name) && Intrinsics.areEqual(this.surname, registration.surname);
        }

        @Override
        public int hashCode() {
            // Same 31-chain as FirstLogin, in the order phone, name, surname; swapping name and
            // surname generally yields a different hash.
            return (this.phoneNumber.hashCode() * 31 + this.name.hashCode()) * 31 + this.surname.hashCode();
        }

        @Override
        public String toString() {
            return "Registration(phoneNumber=" + this.phoneNumber + ", name=" + this.name + ", surname=" + this.surname + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // These three writes define the parcel layout read back by Registration.Creator; keep
            // them in the same order.
            parcel.writeString(this.phoneNumber);
            parcel.writeString(this.name);
            parcel.writeString(this.surname);
        }
    }

    /**
     * Another variant whose only data is the phone number; it is distinguished from the others
     * purely by its type.
     */
    public static final class RegistrationAfterLogin extends OtpVerificationContext {
        public static final int $stable;
        public static final Parcelable.Creator<RegistrationAfterLogin> CREATOR = new Creator();
        public final String phoneNumber;

        public static final class Creator implements Parcelable.Creator<RegistrationAfterLogin> {
            @Override // android.os.Parcelable.Creator
            public final RegistrationAfterLogin createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads exactly one string, mirroring writeToParcel below.
                return new RegistrationAfterLogin(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final RegistrationAfterLogin[] newArray(int i) {
                return new RegistrationAfterLogin[i];
            }
        }

        static {
            $stable = 8;
        }

        public RegistrationAfterLogin(String phoneNumber) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Exact type check, so a Registration with the same number is not equal to this
            // instance.
            if (!(obj instanceof RegistrationAfterLogin)) {
                return false;
            }
            RegistrationAfterLogin registrationAfterLogin = (RegistrationAfterLogin) obj;
            return Intrinsics.areEqual(this.phoneNumber, registrationAfterLogin.phoneNumber);
        }

        @Override
        public int hashCode() {
            // Hash equals the number's String hash, matching equals on the number alone.
            return this.phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return "RegistrationAfterLogin(phoneNumber=" + this.phoneNumber + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Single-string parcel layout, the same as the other number-only variants but read
            // only by this class's CREATOR.
            parcel.writeString(this.phoneNumber);
        }
    }

    /**
     * Variant combining the number with a boolean flag and a nested AnalyticsData, all packed
     * inline into one parcel.
     */
    public static final class BanochkaPhoneConfirmation extends OtpVerificationContext {
        public static final int $stable = 0;
        public static final Parcelable.Creator<BanochkaPhoneConfirmation> CREATOR = new Creator();
        public final AnalyticsData analyticsData;
        public final boolean isFingerprintBan;
        public final String phoneNumber;

        /**
         * Nested Parcelable holding two int ids. It is written inline into the enclosing parcel
         * with no class-name header, so readers must call its CREATOR directly.
         */
        public static final class AnalyticsData implements Parcelable {
            public static final int $stable;
            public static final Parcelable.Creator<AnalyticsData> CREATOR = new Creator();
            /**
             * Primitive ints, so no null check is needed and the value defaults to whatever the
             * caller passes, including zero or negatives.
             */
            public final int basketId;
            public final int companyId;

            public static final class Creator implements Parcelable.Creator<AnalyticsData> {
                @Override // android.os.Parcelable.Creator
                public final AnalyticsData createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads basketId and then companyId, the same order as writeToParcel and the
                    // constructor parameters; swapping them would exchange the ids without any
                    // error.
                    return new AnalyticsData(parcel.readInt(), parcel.readInt());
                }

                @Override // android.os.Parcelable.Creator
                public final AnalyticsData[] newArray(int i) {
                    return new AnalyticsData[i];
                }
            }

            static {
                $stable = 8;
            }

            public AnalyticsData(int basketId, int companyId) {
                this.basketId = basketId;
                this.companyId = companyId;
            }

            public final int getBasketId() {
                return this.basketId;
            }

            public final int getCompanyId() {
                return this.companyId;
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AnalyticsData)) {
                    return false;
                }
                AnalyticsData analyticsData = (AnalyticsData) obj;
                // Both ids must match; primitives are compared with ==.
                return this.basketId == analyticsData.basketId && this.companyId == analyticsData.companyId;
            }

            @Override
            public int hashCode() {
                // Equivalent to basketId*31 + companyId because Integer.hashCode returns the value
                // itself. For basketId 2 and companyId 5 the hash is 2*31+5 = 67.
                return Integer.hashCode(this.companyId) + (Integer.hashCode(this.basketId) * 31);
            }

            @Override
            public String toString() {
                return "AnalyticsData(basketId=" + this.basketId + ", companyId=" + this.companyId + ")";
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "dest");
                // Two ints written back to back; the enclosing variant relies on this fixed size
                // to know where its own data ends.
                parcel.writeInt(this.basketId);
                parcel.writeInt(this.companyId);
            }
        }

        public static final class Creator implements Parcelable.Creator<BanochkaPhoneConfirmation> {
            @Override // android.os.Parcelable.Creator
            public final BanochkaPhoneConfirmation createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the string, then an int turned into a boolean where any non-zero value is
                // true, then passes the same parcel to AnalyticsData.CREATOR. That call consumes
                // the next two ints at the current position.
                return new BanochkaPhoneConfirmation(parcel.readString(), parcel.readInt() != 0, AnalyticsData.CREATOR.createFromParcel(parcel));
            }

            @Override // android.os.Parcelable.Creator
            public final BanochkaPhoneConfirmation[] newArray(int i) {
                return new BanochkaPhoneConfirmation[i];
            }
        }

        public BanochkaPhoneConfirmation(String phoneNumber, boolean isFingerprintBan, AnalyticsData analyticsData) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            // Only the two reference parameters are checked; the boolean flag is primitive and
            // cannot be null.
            Intrinsics.checkNotNullParameter(analyticsData, "analyticsData");
            this.phoneNumber = phoneNumber;
            this.isFingerprintBan = isFingerprintBan;
            this.analyticsData = analyticsData;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final AnalyticsData getAnalyticsData() {
            return this.analyticsData;
        }

        public final boolean isFingerprintBan() {
            return this.isFingerprintBan;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BanochkaPhoneConfirmation)) {
                return false;
            }
            BanochkaPhoneConfirmation banochkaPhoneConfirmation = (BanochkaPhoneConfirmation) obj;
            // The flag is compared with ==, and analyticsData is compared through
            // AnalyticsData.equals, so both ids also have to match.
            return Intrinsics.areEqual(this.phoneNumber, banochkaPhoneConfirmation.phoneNumber) && this.isFingerprintBan == banochkaPhoneConfirmation.isFingerprintBan && Intrinsics.areEqual(this.analyticsData, banochkaPhoneConfirmation.analyticsData);
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false. With a phone hash of 1, a
            // true flag and an analytics hash of 67, the result is (31+1231)*31+67 = 1262*31+67 =
            // 39189.
            return (this.phoneNumber.hashCode() * 31 + Boolean.hashCode(this.isFingerprintBan)) * 31 + this.analyticsData.hashCode();
        }

        @Override
        public String toString() {
            return "BanochkaPhoneConfirmation(phoneNumber=" + this.phoneNumber + ", isFingerprintBan=" + this.isFingerprintBan + ", analyticsData=" + this.analyticsData + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.phoneNumber);
            // The flag travels as 1 or 0, and createFromParcel turns it back with != 0.
            parcel.writeInt(this.isFingerprintBan ? 1 : 0);
            // Appends the two ids directly after the flag with no type header, which is why
            // createFromParcel reads them through AnalyticsData.CREATOR and not through a generic
            // readParcelable.
            this.analyticsData.writeToParcel(parcel, i);
        }
    }

    /**
     * Number-only variant again, distinguished from the others only by type.
     */
    public static final class PasswordRecoveryByPhone extends OtpVerificationContext {
        public static final int $stable;
        public static final Parcelable.Creator<PasswordRecoveryByPhone> CREATOR = new Creator();
        public final String phoneNumber;

        public static final class Creator implements Parcelable.Creator<PasswordRecoveryByPhone> {
            @Override // android.os.Parcelable.Creator
            public final PasswordRecoveryByPhone createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes one string; a null in the parcel fails in the constructor's non-null
                // check.
                return new PasswordRecoveryByPhone(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final PasswordRecoveryByPhone[] newArray(int i) {
                return new PasswordRecoveryByPhone[i];
            }
        }

        static {
            $stable = 8;
        }

        public PasswordRecoveryByPhone(String phoneNumber) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Exact-type check, so the same number in another variant is not equal.
            if (!(obj instanceof PasswordRecoveryByPhone)) {
                return false;
            }
            PasswordRecoveryByPhone passwordRecoveryByPhone = (PasswordRecoveryByPhone) obj;
            return Intrinsics.areEqual(this.phoneNumber, passwordRecoveryByPhone.phoneNumber);
        }

        @Override
        public int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return "PasswordRecoveryByPhone(phoneNumber=" + this.phoneNumber + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // One string is the entire parcel form, read back by PasswordRecoveryByPhone.Creator.
            parcel.writeString(this.phoneNumber);
        }
    }

    /**
     * Variant carrying an email and a password in addition to the phone number, all three required
     * non-null.
     */
    public static final class LoginByEmailTwoFactor extends OtpVerificationContext {
        public static final int $stable;
        public static final Parcelable.Creator<LoginByEmailTwoFactor> CREATOR = new Creator();
        public final String email;
        public final String password;
        public final String phoneNumber;

        public static final class Creator implements Parcelable.Creator<LoginByEmailTwoFactor> {
            @Override // android.os.Parcelable.Creator
            public final LoginByEmailTwoFactor createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads phone, email, password in write order, matching the constructor
                // parameters. The field declaration order above differs and does not matter.
                return new LoginByEmailTwoFactor(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final LoginByEmailTwoFactor[] newArray(int i) {
                return new LoginByEmailTwoFactor[i];
            }
        }

        static {
            $stable = 8;
        }

        /**
         * The phone comes first here even though the variant also carries an email; callers must
         * pass the strings in this order.
         */
        public LoginByEmailTwoFactor(String phoneNumber, String email, String password) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            this.phoneNumber = phoneNumber;
            this.email = email;
            this.password = password;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getPassword() {
            return this.password;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginByEmailTwoFactor)) {
                return false;
            }
            LoginByEmailTwoFactor loginByEmailTwoFactor = (LoginByEmailTwoFactor) obj;
            // All three strings must match for equality, checked phone first.
            return Intrinsics.areEqual(this.phoneNumber, loginByEmailTwoFactor.phoneNumber) && Intrinsics.areEqual(this.email, loginByEmailTwoFactor.email) && Intrinsics.areEqual(this.password, loginByEmailTwoFactor.password);
        }

        @Override
        public int hashCode() {
            // Same 31-chain over phone, email and password in that order; int overflow wraps
            // silently.
            return (this.phoneNumber.hashCode() * 31 + this.email.hashCode()) * 31 + this.password.hashCode();
        }

        @Override
        public String toString() {
            return "LoginByEmailTwoFactor(phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", password=" + this.password + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Three consecutive strings whose order must match LoginByEmailTwoFactor.Creator.
            parcel.writeString(this.phoneNumber);
            parcel.writeString(this.email);
            parcel.writeString(this.password);
        }
    }

    /**
     * Variant carrying a password with the phone number, both required non-null.
     */
    public static final class LoginByPhoneTwoFactor extends OtpVerificationContext {
        public static final int $stable;
        public static final Parcelable.Creator<LoginByPhoneTwoFactor> CREATOR = new Creator();
        public final String password;
        public final String phoneNumber;

        public static final class Creator implements Parcelable.Creator<LoginByPhoneTwoFactor> {
            @Override // android.os.Parcelable.Creator
            public final LoginByPhoneTwoFactor createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings read in the order phone, password, as written and as the constructor
                // expects.
                return new LoginByPhoneTwoFactor(parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final LoginByPhoneTwoFactor[] newArray(int i) {
                return new LoginByPhoneTwoFactor[i];
            }
        }

        static {
            $stable = 8;
        }

        public LoginByPhoneTwoFactor(String phoneNumber, String password) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(password, "password");
            this.phoneNumber = phoneNumber;
            this.password = password;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getPassword() {
            return this.password;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginByPhoneTwoFactor)) {
                return false;
            }
            LoginByPhoneTwoFactor loginByPhoneTwoFactor = (LoginByPhoneTwoFactor) obj;
            // Both strings must match, phone checked first.
            return Intrinsics.areEqual(this.phoneNumber, loginByPhoneTwoFactor.phoneNumber) && Intrinsics.areEqual(this.password, loginByPhoneTwoFactor.password);
        }

        @Override
        public int hashCode() {
            // Written as password + phone*31, which equals phone*31 + password since addition
            // order does not matter. Phone hash 3 and password hash 4 give 3*31+4 = 97.
            return this.password.hashCode() + (this.phoneNumber.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "LoginByPhoneTwoFactor(phoneNumber=" + this.phoneNumber + ", password=" + this.password + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.phoneNumber);
            // The password follows the phone in the parcel; keep this order in step with
            // createFromParcel.
            parcel.writeString(this.password);
        }
    }

    /**
     * Variant built from a UserInitialData value and two enum values plus the phone number. It is
     * the only variant whose phone is not the first constructor argument or the first item in the
     * parcel.
     */
    public static final class LoginBySocial extends OtpVerificationContext {
        public static final int $stable = 0;
        public static final Parcelable.Creator<LoginBySocial> CREATOR = new Creator();
        public final String phoneNumber;
        public final SocialProvider socialProvider;
        public final SocialSource socialSource;
        public final UserInitialData user;

        public static final class Creator implements Parcelable.Creator<LoginBySocial> {
            @Override // android.os.Parcelable.Creator
            public final LoginBySocial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the user first through UserInitialData.CREATOR, then two enum constant
                // names that valueOf maps back, and the phone last. valueOf throws if a stored
                // name matches no constant or if the read string is null.
                return new LoginBySocial(UserInitialData.CREATOR.createFromParcel(parcel), SocialProvider.valueOf(parcel.readString()), SocialSource.valueOf(parcel.readString()), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final LoginBySocial[] newArray(int i) {
                return new LoginBySocial[i];
            }
        }

        /**
         * Parameter order is user, provider, source, phone, which matches this class's parcel
         * order but not the phone-first convention of the other variants.
         */
        public LoginBySocial(UserInitialData userInitialData, SocialProvider socialProvider, SocialSource socialSource, String phoneNumber) {
            super(phoneNumber, null);
            Intrinsics.checkNotNullParameter(userInitialData, "user");
            Intrinsics.checkNotNullParameter(socialProvider, "socialProvider");
            Intrinsics.checkNotNullParameter(socialSource, "socialSource");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.user = userInitialData;
            this.socialProvider = socialProvider;
            this.socialSource = socialSource;
            this.phoneNumber = phoneNumber;
        }

        @Override // ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
        public String getPhoneNumber() {
            return this.phoneNumber;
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

        @Override // android.os.Parcelable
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
            // Enums are compared by identity with ==, which holds because each enum constant has
            // exactly one instance; the user is compared through its own equals.
            return Intrinsics.areEqual(this.user, loginBySocial.user) && this.socialProvider == loginBySocial.socialProvider && this.socialSource == loginBySocial.socialSource && Intrinsics.areEqual(this.phoneNumber, loginBySocial.phoneNumber);
        }

        @Override
        public int hashCode() {
            // Expands to ((user*31 + provider)*31 + source)*31 + phone. Enum hashCode is
            // identity-based, so this value can differ between processes and should not be stored.
            return this.phoneNumber.hashCode() + ((this.socialSource.hashCode() + ((this.socialProvider.hashCode() + (this.user.hashCode() * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            UserInitialData userInitialData = this.user;
            SocialProvider socialProvider = this.socialProvider;
            SocialSource socialSource = this.socialSource;
            String phoneNumber = this.phoneNumber;
            // Copies the fields into locals before concatenating; the output order user, provider,
            // source, phone matches the constructor order.
            return "LoginBySocial(user=" + userInitialData + ", socialProvider=" + socialProvider + ", socialSource=" + socialSource + ", phoneNumber=" + phoneNumber + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The user is written inline first, with no type header, so createFromParcel must read
            // it first through UserInitialData.CREATOR.
            this.user.writeToParcel(parcel, i);
            // Enums travel by name(), not by ordinal, so reordering constants keeps old parcels
            // readable, but renaming one makes valueOf fail on read.
            parcel.writeString(this.socialProvider.name());
            parcel.writeString(this.socialSource.name());
            // The phone is the last item here, unlike every other variant, where it is written
            // first.
            parcel.writeString(this.phoneNumber);
        }
    }

    /**
     * Returns the base field, which every subclass sets through super; every concrete subclass in
     * this class overrides this method to return its own copy.
     */
    public String getPhoneNumber() {
        return this.phoneNumber;
    }
}
