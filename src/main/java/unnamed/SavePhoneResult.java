/*
 * Immutable result of saving a phone number: a status flag, the validated phone, a code, a
 * codeLength number and an optional rId, with value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SavePhoneResult {
    public final String code;
    public final int codeLength;
    public final String rId;
    public final boolean status;
    public final String validPhone;

    /**
     * validPhone and code must be non-null, while rId may be null. codeLength is stored as given,
     * with no check against the code's actual length.
     */
    public SavePhoneResult(boolean status, String validPhone, String code, int codeLength, String rId) {
        Intrinsics.checkNotNullParameter(validPhone, "validPhone");
        Intrinsics.checkNotNullParameter(code, "code");
        this.status = status;
        this.validPhone = validPhone;
        this.code = code;
        this.codeLength = codeLength;
        this.rId = rId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavePhoneResult)) {
            return false;
        }
        SavePhoneResult savePhoneResult = (SavePhoneResult) other;
        return this.status == savePhoneResult.status && Intrinsics.areEqual(this.validPhone, savePhoneResult.validPhone) && Intrinsics.areEqual(this.code, savePhoneResult.code) && this.codeLength == savePhoneResult.codeLength && Intrinsics.areEqual(this.rId, savePhoneResult.rId);
    }

    public int hashCode() {
        // Example: status true hashes to 1231; with the other parts all hashing to 0, this gives
        // 1231*31^4 = 1136854351.
        int codeLengthHash = ((((((Boolean.hashCode(this.status) * 31) + this.validPhone.hashCode()) * 31) + this.code.hashCode()) * 31) + Integer.hashCode(this.codeLength)) * 31;
        String rId = this.rId;
        // A null rId adds 0 to the result.
        return codeLengthHash + (rId == null ? 0 : rId.hashCode());
    }

    public String toString() {
        return "SavePhoneResult(status=" + this.status + ", validPhone=" + this.validPhone + ", code=" + this.code + ", codeLength=" + this.codeLength + ", rId=" + this.rId + ")";
    }
}
