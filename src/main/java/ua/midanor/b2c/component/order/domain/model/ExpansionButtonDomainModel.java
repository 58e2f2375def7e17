/*
 * Holds an immutable button label paired with an expanded flag and can be passed in an Android
 * Parcel. writeToParcel stores the text and then the flag as 0 or 1, and Creator reads them back
 * in that same order, so the two methods must change together. equals and hashCode combine both
 * fields.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class ExpansionButtonDomainModel implements Parcelable {

    public static final int $stable = 8;

    public static final Parcelable.Creator<ExpansionButtonDomainModel> CREATOR;
    public final boolean expanded;

    public final String text;

    public ExpansionButtonDomainModel(String text, boolean expanded) {
        // Rejects null text with a NullPointerException. createFromParcel goes through this
        // constructor, so a parcel holding a null string also throws here.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.expanded = expanded;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpansionButtonDomainModel)) {
            return false;
        }
        ExpansionButtonDomainModel domainModel = (ExpansionButtonDomainModel) other;
        if (!Intrinsics.areEqual(this.text, domainModel.text)) {
            return false;
        }
        return this.expanded == domainModel.expanded;
    }

    @Override
    public int hashCode() {
        // For example, text "A" (hash 65) with expanded true (Boolean.hashCode 1231) gives 65 * 31
        // + 1231 = 3246.
        return (this.text.hashCode() * 31) + Boolean.hashCode(this.expanded);
    }

    @Override
    public String toString() {
        return "ExpansionButtonDomainModel(text=" + this.text + ", isExpanded=" + this.expanded + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.text);
        // Writes the flag as 1 for true and 0 for false. The reader treats any nonzero value as
        // true.
        dest.writeInt(this.expanded ? 1 : 0);
    }

    static {
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator<ExpansionButtonDomainModel> {
        @Override
        public final ExpansionButtonDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so readString runs before readInt, in
            // the same order the values were written.
            return new ExpansionButtonDomainModel(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ExpansionButtonDomainModel[] newArray(int size) {
            return new ExpansionButtonDomainModel[size];
        }
    }
}
