/*
 * Describes a phone number format: a full country code, a short country code, a mask, and the mask
 * character that marks a digit slot. normalize does the parsing, and format, withCountryCode,
 * isEmpty and isComplete each run input through it before filling the mask, prepending the country
 * code or comparing the digit count with getMaskEditableCount. Instances are immutable and
 * Parcelable.
 */
package ua.midanor.b2c.core.utils.project.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.StringUtils;

public final class ApplicationPhoneNumberMask
implements Parcelable {
    public final String countryCode;
    public final String shortCountryCode;
    public final String mask;
    public final char maskEditableSymbol;
    public static final Parcelable.Creator<ApplicationPhoneNumberMask> CREATOR = new Creator();

    public ApplicationPhoneNumberMask(String countryCode, String shortCountryCode, String mask, char maskEditableSymbol) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(shortCountryCode, "shortCountryCode");
        Intrinsics.checkNotNullParameter(mask, "mask");
        this.countryCode = countryCode;
        this.shortCountryCode = shortCountryCode;
        this.mask = mask;
        this.maskEditableSymbol = maskEditableSymbol;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Example: mask "(##) ###", slot '#', input "12345" fills the list as "(12) 345"; with "123"
     * the unfilled slots keep the mask symbol, giving "(12) 3##" before StringUtils.v receives the
     * characters.
     */
    public final String format(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        String digits = this.normalize(phoneNumber);
        ArrayList<Character> arrayList = new ArrayList<>(this.mask.length());
        int digitIndex = 0;
        // Fill each editable mask position with the next available digit
        for (int i = 0; i < this.mask.length(); ++i) {
            char symbol = this.mask.charAt(i);
            if (symbol == this.maskEditableSymbol && digitIndex < digits.length()) {
                char digit = digits.charAt(digitIndex);
                ++digitIndex;
                symbol = digit;
            }
            arrayList.add(Character.valueOf(symbol));
        }
        return StringUtils.v(CollectionsKt.toCharArray(arrayList));
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getMask() {
        return this.mask;
    }

    public final char getMaskEditableSymbol() {
        return this.maskEditableSymbol;
    }

    public final int getMaskEditableCount() {
        int count = 0;
        for (int i = 0; i < this.mask.length(); ++i) {
            if (this.mask.charAt(i) != this.maskEditableSymbol) continue;
            ++count;
        }
        return count;
    }

    /**
     * Equals the length of withCountryCode output for a full number, counting any '+' in
     * countryCode: "+1" with mask "###-####" gives 2 + 7 = 9.
     */
    public final int getMaxLength() {
        return this.countryCode.length() + this.getMaskEditableCount();
    }

    /**
     * Example with countryCode "+1", shortCountryCode "1" and seven slots: "+1 555-1234" keeps
     * "+15551234", drops "+1" and gives "5551234"; "1 555 1234" lacks the "+1" prefix but loses
     * its leading "1" in the short-code step. Any number starting with the short code loses it, so
     * "1234567" becomes "234567".
     */
    public final String normalize(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        StringBuilder allowedChars = new StringBuilder();
        for (int i = 0; i < value.length(); ++i) {
            char symbol = value.charAt(i);
            if (!Character.isDigit(symbol) && symbol != '+') continue;
            allowedChars.append(symbol);
        }
        // Only a leading country code is removed; any '+' left elsewhere is dropped by the
        // digit-only pass below.
        CharSequence withoutCountryCode = StringsKt.removePrefix(allowedChars.toString(), this.countryCode);
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < withoutCountryCode.length(); ++i) {
            char symbol = withoutCountryCode.charAt(i);
            if (!Character.isDigit(symbol)) continue;
            digits.append(symbol);
        }
        // Digits past the slot count are cut off here, so callers never see more digits than the
        // mask holds.
        return StringsKt.take(StringsKt.removePrefix(digits.toString(), this.shortCountryCode), this.getMaskEditableCount());
    }

    public final String withCountryCode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.countryCode + this.normalize(value);
    }

    /**
     * True for input with no digits left once the prefixes are removed, e.g. "+1" alone.
     */
    public final boolean isEmpty(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.normalize(value).length() == 0;
    }

    /**
     * Because normalize truncates, input longer than the mask still counts as complete.
     */
    public final boolean isComplete(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.normalize(value).length() == this.getMaskEditableCount();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApplicationPhoneNumberMask)) {
            return false;
        }
        ApplicationPhoneNumberMask applicationPhoneNumberMask = (ApplicationPhoneNumberMask)object;
        if (!Intrinsics.areEqual(this.countryCode, applicationPhoneNumberMask.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortCountryCode, applicationPhoneNumberMask.shortCountryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mask, applicationPhoneNumberMask.mask)) {
            return false;
        }
        return this.maskEditableSymbol == applicationPhoneNumberMask.maskEditableSymbol;
    }

    @Override
    public int hashCode() {
        return ((this.countryCode.hashCode() * 31 + this.shortCountryCode.hashCode()) * 31 + this.mask.hashCode()) * 31 + Character.hashCode(this.maskEditableSymbol);
    }

    @Override
    public String toString() {
        return "ApplicationPhoneNumberMask(countryCode=" + this.countryCode + ", shortCountryCode=" + this.shortCountryCode + ", mask=" + this.mask + ", maskEditableSymbol=" + this.maskEditableSymbol + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.countryCode);
        dest.writeString(this.shortCountryCode);
        dest.writeString(this.mask);
        // The char travels as an int and createFromParcel casts it back, so both sides must keep
        // it in fourth position.
        dest.writeInt(this.maskEditableSymbol);
    }

    public static final class Creator
    implements Parcelable.Creator<ApplicationPhoneNumberMask> {
        @Override
        public final ApplicationPhoneNumberMask createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ApplicationPhoneNumberMask(parcel.readString(), parcel.readString(), parcel.readString(), (char)parcel.readInt());
        }

        @Override
        public final ApplicationPhoneNumberMask[] newArray(int size) {
            return new ApplicationPhoneNumberMask[size];
        }
    }
}
