/*
 * Wraps a single non-null title string as a Parcelable tag value. Equality and hashing depend only
 * on that title, so two tags with the same text are interchangeable, and the tag is parcelled as
 * just that string.
 */
package ua.midanor.b2c.component.company.review.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class TagUiModel implements Parcelable {
    public static final Parcelable.Creator<TagUiModel> CREATOR = new Creator();
    public final String title;
    public final static int $stable = 8;

    public TagUiModel(String title) {
        // Rejects a null title, including one that comes back null when read from a parcel.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TagUiModel) {
            return Intrinsics.areEqual(this.title, ((TagUiModel) other).title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives the same hash as the title string itself; for example, "A" hashes to 65.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "TagUiModel(title=" + this.title + ")";
    }

    @Override
    // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The string is the whole wire format, and the Creator reads back exactly one string, so
        // any new field needs matching write and read steps.
        parcel.writeString(this.title);
    }

    public static final class Creator implements Parcelable.Creator<TagUiModel> {
        @Override
        public final TagUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TagUiModel(parcel.readString());
        }

        @Override
        public final TagUiModel[] newArray(int size) {
            return new TagUiModel[size];
        }
    }
}
