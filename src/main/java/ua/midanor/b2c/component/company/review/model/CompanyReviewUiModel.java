/*
 * Holds everything shown for one company review as an immutable Parcelable value: id, author,
 * rating, date, text, linked products, images, tags, counters, a nullable like state and an action
 * permission. The constructor rejects null strings and lists, but allows null for the like state.
 * writeToParcel and Creator.createFromParcel must agree field for field. Scalars go in declaration
 * order, each list goes as a size followed by its elements, and the nullable Boolean sits behind a
 * presence flag. Companion.empty() supplies a zeroed placeholder instance.
 */
package ua.midanor.b2c.component.company.review.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyReviewUiModel implements Parcelable {
    public static final Parcelable.Creator<CompanyReviewUiModel> CREATOR = new Creator();
    public static final Companion Companion = new Companion(null);
    public final String authorName;
    public final int commentAmount;
    public final String date;
    public final int dislikeAmount;
    /**
     * Elements may be any Parcelable. Each one is written with its class name so the reader can
     * rebuild the concrete type.
     */
    public final List<Parcelable> imageList;
    /**
     * Has three states: null, TRUE or FALSE. It is parcelled as a presence flag plus a value.
     */
    public final Boolean isLiked;
    public final int likeAmount;
    public final List<ProductLinkModelUiModel> productLinkList;
    public final int rating;
    public final int reviewId;
    public final String reviewText;
    public final List<TagUiModel> tagList;
    public final boolean canUserPerformActions;
    public final static int $stable = 8;

    public CompanyReviewUiModel(int reviewId, String authorName, int rating, String date, String reviewText, List<ProductLinkModelUiModel> productLinkList, List<Parcelable> imageList, List<TagUiModel> tagList, int commentAmount, int likeAmount, int dislikeAmount, Boolean bool, boolean canUserPerformActions) {
        // Every reference parameter except the Boolean is checked, and a null throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(reviewText, "reviewText");
        Intrinsics.checkNotNullParameter(productLinkList, "productLinkList");
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        this.reviewId = reviewId;
        this.authorName = authorName;
        this.rating = rating;
        this.date = date;
        this.reviewText = reviewText;
        this.productLinkList = productLinkList;
        this.imageList = imageList;
        this.tagList = tagList;
        this.commentAmount = commentAmount;
        this.likeAmount = likeAmount;
        this.dislikeAmount = dislikeAmount;
        this.isLiked = bool;
        this.canUserPerformActions = canUserPerformActions;
    }

    public final boolean getCanUserPerformActions() {
        return this.canUserPerformActions;
    }

    public final int getCommentAmount() {
        return this.commentAmount;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getDislikeAmount() {
        return this.dislikeAmount;
    }

    public final List<Parcelable> getImageList() {
        return this.imageList;
    }

    public final int getLikeAmount() {
        return this.likeAmount;
    }

    public final List<ProductLinkModelUiModel> getProductLinkList() {
        return this.productLinkList;
    }

    public final int getRating() {
        return this.rating;
    }

    public final int getReviewId() {
        return this.reviewId;
    }

    public final String getReviewText() {
        return this.reviewText;
    }

    public final List<TagUiModel> getTagList() {
        return this.tagList;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    /**
     * Can return null as well as true or false.
     */
    public final Boolean isLiked() {
        return this.isLiked;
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
        if (other instanceof CompanyReviewUiModel) {
            CompanyReviewUiModel appendLeft = (CompanyReviewUiModel) other;
            // Compares fields in declaration order and returns false at the first mismatch. Lists
            // compare through List.equals, element by element and in order.
            if (this.reviewId != appendLeft.reviewId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authorName, appendLeft.authorName)) {
                return false;
            }
            if (this.rating != appendLeft.rating) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, appendLeft.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reviewText, appendLeft.reviewText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productLinkList, appendLeft.productLinkList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageList, appendLeft.imageList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tagList, appendLeft.tagList)) {
                return false;
            }
            if (this.commentAmount != appendLeft.commentAmount) {
                return false;
            }
            if (this.likeAmount != appendLeft.likeAmount) {
                return false;
            }
            if (this.dislikeAmount != appendLeft.dislikeAmount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isLiked, appendLeft.isLiked)) {
                return false;
            }
            return this.canUserPerformActions == appendLeft.canUserPerformActions;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over the fields in declaration order, with int overflow wrapping
        // silently. For example, reviewId 1 starts the total at 31, then authorName's hash is
        // added and the total is multiplied by 31 again for each later field.
        int then = ((((((((((((((((((((Integer.hashCode(this.reviewId) * 31) + this.authorName.hashCode()) * 31) + Integer.hashCode(this.rating)) * 31) + this.date.hashCode()) * 31) + this.reviewText.hashCode()) * 31) + this.productLinkList.hashCode()) * 31) + this.imageList.hashCode()) * 31) + this.tagList.hashCode()) * 31) + Integer.hashCode(this.commentAmount)) * 31) + Integer.hashCode(this.likeAmount)) * 31) + Integer.hashCode(this.dislikeAmount)) * 31;
        Boolean liked = this.isLiked;
        // A null isLiked adds 0. The permission flag's Boolean.hashCode (1231 for true, 1237 for
        // false) is folded in last.
        return ((then + (liked == null ? 0 : liked.hashCode())) * 31) + Boolean.hashCode(this.canUserPerformActions);
    }

    @Override
    public String toString() {
        int reviewId = this.reviewId;
        String authorName = this.authorName;
        int rating = this.rating;
        String date = this.date;
        String reviewText = this.reviewText;
        List<ProductLinkModelUiModel> productLinks = this.productLinkList;
        List<Parcelable> images = this.imageList;
        List<TagUiModel> tags = this.tagList;
        int commentAmount = this.commentAmount;
        int likeAmount = this.likeAmount;
        int dislikeAmount = this.dislikeAmount;
        Boolean liked = this.isLiked;
        boolean canUserPerformActions = this.canUserPerformActions;
        return "CompanyReviewUiModel(reviewId=" + reviewId + ", authorName=" + authorName + ", rating=" + rating + ", date=" + date + ", reviewText=" + reviewText + ", productLinkList=" + productLinks + ", imageList=" + images + ", tagList=" + tags + ", commentAmount=" + commentAmount + ", likeAmount=" + likeAmount + ", dislikeAmount=" + dislikeAmount + ", isLiked=" + liked + ", canUserPerformActions=" + canUserPerformActions + ")";
    }

    @Override
    // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This write order is the wire format, and createFromParcel reads the same fields in
        // exactly this sequence, so adding or reordering a field means changing both.
        parcel.writeInt(this.reviewId);
        parcel.writeString(this.authorName);
        parcel.writeInt(this.rating);
        parcel.writeString(this.date);
        parcel.writeString(this.reviewText);
        List<ProductLinkModelUiModel> productLinks = this.productLinkList;
        // Each list is prefixed with its size so the reader knows how many elements to consume.
        // Product links and tags are written inline without class names because their type is
        // fixed.
        parcel.writeInt(productLinks.size());
        Iterator<ProductLinkModelUiModel> productLinkIterator = productLinks.iterator();
        while (productLinkIterator.hasNext()) {
            productLinkIterator.next().writeToParcel(parcel, i);
        }
        List<Parcelable> images = this.imageList;
        parcel.writeInt(images.size());
        Iterator<Parcelable> imageIterator = images.iterator();
        while (imageIterator.hasNext()) {
            // writeParcelable records the element's concrete class name before its data, which
            // lets readParcelable rebuild mixed element types.
            parcel.writeParcelable(imageIterator.next(), i);
        }
        List<TagUiModel> tags = this.tagList;
        parcel.writeInt(tags.size());
        Iterator<TagUiModel> tagIterator = tags.iterator();
        while (tagIterator.hasNext()) {
            tagIterator.next().writeToParcel(parcel, i);
        }
        parcel.writeInt(this.commentAmount);
        parcel.writeInt(this.likeAmount);
        parcel.writeInt(this.dislikeAmount);
        Boolean liked = this.isLiked;
        // A leading 0/1 marks whether the nullable value follows
        if (liked == null) {
            // For example, null writes just 0, TRUE writes 1 then 1, and FALSE writes 1 then 0.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(liked.booleanValue() ? 1 : 0);
        }
        // Booleans become the ints 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(this.canUserPerformActions ? 1 : 0);
    }

    /**
     * Only its empty() factory does any work; the marker-taking constructor forwards to the no-arg
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Builds a placeholder with zero numbers, empty strings, empty lists, a null like state
         * and actions disallowed. Each call returns a new object, and all of them are equal to one
         * another.
         */
        public final CompanyReviewUiModel empty() {
            return new CompanyReviewUiModel(0, "", 0, "", "", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), 0, 0, 0, null, false);
        }
    }

    public static final class Creator implements Parcelable.Creator<CompanyReviewUiModel> {
        @Override
        public final CompanyReviewUiModel createFromParcel(Parcel parcel) {
            Boolean isLiked;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads strictly in writeToParcel's order. A string that comes back null would fail
            // the constructor's null check.
            int reviewId = parcel.readInt();
            String authorName = parcel.readString();
            int rating = parcel.readInt();
            String date = parcel.readString();
            String reviewText = parcel.readString();
            int productLinkCount = parcel.readInt();
            // The count sizes the list up front; a negative count makes the ArrayList constructor
            // throw IllegalArgumentException.
            ArrayList productLinkList = new ArrayList(productLinkCount);
            // Loops exactly productLinkCount times, reading each element through
            // ProductLinkModelUiModel's own Creator.
            for (int i = 0; i != productLinkCount; i++) {
                productLinkList.add(ProductLinkModelUiModel.CREATOR.createFromParcel(parcel));
            }
            int imageCount = parcel.readInt();
            ArrayList imageList = new ArrayList(imageCount);
            for (int i = 0; i != imageCount; i++) {
                // Uses this class's class loader to resolve the class name that writeParcelable
                // recorded.
                imageList.add(parcel.readParcelable(CompanyReviewUiModel.class.getClassLoader()));
            }
            int tagCount = parcel.readInt();
            ArrayList tagList = new ArrayList(tagCount);
            for (int i = 0; i != tagCount; i++) {
                tagList.add(TagUiModel.CREATOR.createFromParcel(parcel));
            }
            int commentAmount = parcel.readInt();
            int likeAmount = parcel.readInt();
            int dislikeAmount = parcel.readInt();
            // A presence flag of 0 means null. Otherwise a second int holds the value, and any
            // non-zero value reads as true.
            if (parcel.readInt() == 0) {
                isLiked = null;
            } else {
                isLiked = Boolean.valueOf(parcel.readInt() != 0);
            }
            // The final int, the action permission, is read inside the argument list after every
            // other field, matching its last place in writeToParcel.
            return new CompanyReviewUiModel(reviewId, authorName, rating, date, reviewText, productLinkList, imageList, tagList, commentAmount, likeAmount, dislikeAmount, isLiked, parcel.readInt() != 0);
        }

        @Override
        public final CompanyReviewUiModel[] newArray(int size) {
            return new CompanyReviewUiModel[size];
        }
    }
}
