/*
 * Value holder for saving a phone number: a PhoneCode plus the phone string, both checked non-null
 * in the constructor. Equality compares both parts, hashing combines them with a 31 multiplier,
 * and toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class IOSavePhoneInput {

    public final PhoneCode code;

    public final String phone;

    public IOSavePhoneInput(PhoneCode code, String phone) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.code = code;
        this.phone = phone;
    }

    public final PhoneCode getCode() {
        return this.code;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IOSavePhoneInput)) {
            return false;
        }
        IOSavePhoneInput iOSavePhoneInput = (IOSavePhoneInput) other;
        if (!Intrinsics.areEqual(this.code, iOSavePhoneInput.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, iOSavePhoneInput.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With code hash h1 and phone hash h2 the result is h1*31+h2, built from the same fields
        // equals compares. Both are dereferenced without null checks, relying on the constructor's
        // checkNotNullParameter calls.
        return (this.code).hashCode() * 31 + (this.phone).hashCode();
    }

    @Override
    public String toString() {
        return "IOSavePhoneInput(code=" + this.code + ", phone=" + this.phone + ')';
    }

}
