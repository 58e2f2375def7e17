/*
 * Immutable pair of an int id and a non-null comment that can be passed between Android components
 * as a Parcelable. writeToParcel writes id then comment and Creator.createFromParcel reads them in
 * that same order, so the two must change together; equals and hashCode both use id and comment.
 */
package ua.midanor.b2c.core.review.form.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class CompanyCommentItemUiModel
implements Parcelable {
    public final String comment;
    public final int id;
    public static final Parcelable.Creator<CompanyCommentItemUiModel> CREATOR = new Creator();
    public static final int $stable = 8;

    /**
     * checkNotNullParameter rejects a null comment, so a parcel whose string reads back as null
     * fails here instead of producing an instance.
     */
    public CompanyCommentItemUiModel(int id, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.comment = comment;
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors among the parcelled contents.
        return 0;
    }

    public final String getComment() {
        return this.comment;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CompanyCommentItemUiModel)) {
            return false;
        }
        CompanyCommentItemUiModel companyCommentItemUiModel = (CompanyCommentItemUiModel)object;
        if (this.id != companyCommentItemUiModel.id) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, companyCommentItemUiModel.comment);
    }

    @Override
    public int hashCode() {
        // Example: id 2 and comment "a" (hash 97) give 2 * 31 + 97 = 159.
        return Integer.hashCode(this.id) * 31 + this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "CompanyCommentItemUiModel(id=" + this.id + ", comment=" + this.comment + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeString(this.comment);
    }

    public static final class Creator
    implements Parcelable.Creator<CompanyCommentItemUiModel> {
        @Override
        public final CompanyCommentItemUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CompanyCommentItemUiModel(parcel.readInt(), parcel.readString());
        }

        @Override
        public final CompanyCommentItemUiModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new CompanyCommentItemUiModel[size];
        }
    }
}
