/*
 * Defines the item kinds a company review listing can hold, each Parcelable so a list of them can
 * be saved and restored through an Android Parcel. A card wraps one required review model plus an
 * optional comment model. The error and loading kinds are stateless, and their private
 * constructors leave INSTANCE as the only instance of each. Every kind has a matching Creator
 * whose read order mirrors its writeToParcel. Cards compare by both fields, while the singleton
 * kinds compare by type alone.
 */
package ua.midanor.b2c.component.company.review.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.review.form.model.CompanyCommentItemUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adds no members of its own, so any implementer must still supply describeContents, writeToParcel
 * and a static CREATOR for Android to rebuild it from a Parcel.
 */
public interface CompanyReviewListingItemUiModel extends Parcelable {
    /**
     * One review entry in the listing: the review is required, while the comment model may be
     * null.
     */
    public final class CompanyReviewCard implements CompanyReviewListingItemUiModel {
        /**
         * Android looks up this static CREATOR field when it unparcels a CompanyReviewCard.
         */
        public static final Parcelable.Creator<CompanyReviewCard> CREATOR = new Creator();
        public static final Companion Companion = new Companion(null);
        public final CompanyCommentItemUiModel companyCommentItemUiModel;
        public final CompanyReviewUiModel companyReview;
        public final static int $stable = 8;

        public CompanyReviewCard(CompanyReviewUiModel companyReview, CompanyCommentItemUiModel companyCommentItemUiModel) {
            // Only the review is null-checked, so the comment model may be null; equals, hashCode
            // and parceling all handle that case.
            Intrinsics.checkNotNullParameter(companyReview, "companyReview");
            this.companyReview = companyReview;
            this.companyCommentItemUiModel = companyCommentItemUiModel;
        }

        public final CompanyCommentItemUiModel getCompanyCommentItemUiModel() {
            return this.companyCommentItemUiModel;
        }

        public final CompanyReviewUiModel getCompanyReview() {
            return this.companyReview;
        }

        @Override
        // android.os.Parcelable
        public final int describeContents() {
            // Reports no special contents flags, so the parcelled data is treated as holding no
            // file descriptors.
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof CompanyReviewCard) {
                CompanyReviewCard appendLeft = (CompanyReviewCard) other;
                // Both fields must match, and Intrinsics.areEqual treats two nulls as equal, so
                // two cards without comments are equal whenever their reviews are.
                if (!Intrinsics.areEqual(this.companyReview, appendLeft.companyReview)) {
                    return false;
                }
                return Intrinsics.areEqual(this.companyCommentItemUiModel, appendLeft.companyCommentItemUiModel);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with the usual 31 multiplier, and a null comment adds 0. For
            // example, a review hashing to 10 with no comment gives 310.
            int then = this.companyReview.hashCode() * 31;
            CompanyCommentItemUiModel companyCommentItemUiModel = this.companyCommentItemUiModel;
            return then + (companyCommentItemUiModel == null ? 0 : companyCommentItemUiModel.hashCode());
        }

        @Override
        public String toString() {
            CompanyReviewUiModel companyReviewUiModel = this.companyReview;
            CompanyCommentItemUiModel companyCommentItemUiModel = this.companyCommentItemUiModel;
            return "CompanyReviewCard(companyReview=" + companyReviewUiModel + ", companyCommentItemUiModel=" + companyCommentItemUiModel + ")";
        }

        @Override
        // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The review is written inline with no type header, while the comment goes through
            // writeParcelable, which records its class. createFromParcel must read them back in
            // this order and by the same means.
            this.companyReview.writeToParcel(parcel, i);
            parcel.writeParcelable(this.companyCommentItemUiModel, i);
        }

        /**
         * Holds no members; the marker-taking constructor just forwards to the no-arg one.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Companion() {
            }
        }

        public static final class Creator implements Parcelable.Creator<CompanyReviewCard> {
            @Override
            public final CompanyReviewCard createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the review first through its own CREATOR and then the comment through this
                // class's class loader, mirroring writeToParcel. A comment written as null comes
                // back as null.
                return new CompanyReviewCard(CompanyReviewUiModel.CREATOR.createFromParcel(parcel), (CompanyCommentItemUiModel) parcel.readParcelable(CompanyReviewCard.class.getClassLoader()));
            }

            @Override
            public final CompanyReviewCard[] newArray(int size) {
                return new CompanyReviewCard[size];
            }
        }
    }

    /**
     * Listing item for a page that failed to load. It carries no data, so only INSTANCE is used.
     */
    public final class CompanyReviewPageError implements CompanyReviewListingItemUiModel {
        public static final CompanyReviewPageError INSTANCE = new CompanyReviewPageError();
        public static final Parcelable.Creator<CompanyReviewPageError> CREATOR = new Creator();
        public final static int $stable = 8;

        private CompanyReviewPageError() {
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
            // Any CompanyReviewPageError is equal to any other, which matches the single shared
            // instance.
            return other instanceof CompanyReviewPageError;
        }

        @Override
        public int hashCode() {
            // A fixed hash, consistent with equals treating every instance as the same value.
            return 377787985;
        }

        @Override
        public String toString() {
            return "CompanyReviewPageError";
        }

        @Override
        // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Writes one placeholder int, which the Creator reads and discards. The write and the
            // read must stay paired or later reads from a shared parcel shift.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<CompanyReviewPageError> {
            @Override
            public final CompanyReviewPageError createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared singleton rather than a new object, so identity comparisons
                // still hold after a round trip.
                return CompanyReviewPageError.INSTANCE;
            }

            @Override
            public final CompanyReviewPageError[] newArray(int size) {
                return new CompanyReviewPageError[size];
            }
        }
    }

    /**
     * Listing item marking a page that is still loading. Like the error kind, it has no state and
     * a single shared INSTANCE.
     */
    public final class CompanyReviewPageLoading implements CompanyReviewListingItemUiModel {
        public static final CompanyReviewPageLoading INSTANCE = new CompanyReviewPageLoading();
        public static final Parcelable.Creator<CompanyReviewPageLoading> CREATOR = new Creator();
        public final static int $stable = 8;

        private CompanyReviewPageLoading() {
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
            return other instanceof CompanyReviewPageLoading;
        }

        @Override
        public int hashCode() {
            return -202328251;
        }

        @Override
        public String toString() {
            return "CompanyReviewPageLoading";
        }

        @Override
        // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Uses the same one-int placeholder as the error kind, and it is consumed by the
            // readInt in this class's Creator.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<CompanyReviewPageLoading> {
            @Override
            public final CompanyReviewPageLoading createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Discards the placeholder and hands back the shared instance.
                return CompanyReviewPageLoading.INSTANCE;
            }

            @Override
            public final CompanyReviewPageLoading[] newArray(int size) {
                return new CompanyReviewPageLoading[size];
            }
        }
    }

}
