/*
 * States for a reviews screen. Content carries a rating, three display flags and additional
 * blocks, while Loading, NoNetwork and UnknownError are singletons with no fields. Every variant
 * defines equals, hashCode and toString, so states can be compared by value.
 */
package unnamed;

public interface ReviewsLoadState {

    public static final class Content implements ReviewsLoadState {
        public final AdditionalBlocks additionalBlocks;
        public final boolean isAddPhoto;
        public final boolean isPositiveReview;
        public final boolean isShowNegativeReviewLabel;
        public final int rating;

        public Content(int rating, boolean isShowNegativeReviewLabel, boolean isAddPhoto, boolean isPositiveReview, AdditionalBlocks additionalBlocks) {
            Intrinsics.k(additionalBlocks, "additionalBlocks");
            this.rating = rating;
            this.isShowNegativeReviewLabel = isShowNegativeReviewLabel;
            this.isAddPhoto = isAddPhoto;
            this.isPositiveReview = isPositiveReview;
            this.additionalBlocks = additionalBlocks;
        }

        public final AdditionalBlocks getAdditionalBlocks() {
            return this.additionalBlocks;
        }

        public final int getRating() {
            return this.rating;
        }

        public final boolean isAddPhoto() {
            return this.isAddPhoto;
        }

        public final boolean isPositiveReview() {
            return this.isPositiveReview;
        }

        public final boolean isShowNegativeReviewLabel() {
            return this.isShowNegativeReviewLabel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content content = (Content) other;
            // The four primitive fields are compared first. A mismatched rating or flag returns
            // false without comparing additionalBlocks.
            return this.rating == content.rating && this.isShowNegativeReviewLabel == content.isShowNegativeReviewLabel && this.isAddPhoto == content.isAddPhoto && this.isPositiveReview == content.isPositiveReview && Intrinsics.f(this.additionalBlocks, content.additionalBlocks);
        }

        @Override
        public int hashCode() {
            // This folds the fields with multiplier 31 in field order, and Boolean.hashCode gives
            // 1231 or 1237. For rating 4 with all flags false,
            // ((((4*31+1237)*31+1237)*31+1237)*31) is 41772655, to which
            // additionalBlocks.hashCode() is added.
            return (((((((Integer.hashCode(this.rating) * 31) + Boolean.hashCode(this.isShowNegativeReviewLabel)) * 31) + Boolean.hashCode(this.isAddPhoto)) * 31) + Boolean.hashCode(this.isPositiveReview)) * 31) + this.additionalBlocks.hashCode();
        }

        @Override
        public String toString() {
            // Lists all five fields in constructor order, for example Content(rating=4,
            // isShowNegativeReviewLabel=false, ...).
            return "Content(rating=" + this.rating + ", isShowNegativeReviewLabel=" + this.isShowNegativeReviewLabel + ", isAddPhoto=" + this.isAddPhoto + ", isPositiveReview=" + this.isPositiveReview + ", additionalBlocks=" + this.additionalBlocks + ")";
        }
    }

    public static final class Loading implements ReviewsLoadState {
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by type, so any Loading instance equals INSTANCE. A fixed hashCode is
            // therefore consistent with equals.
            return other instanceof Loading;
        }

        @Override
        public int hashCode() {
            return 410729423;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class NoNetwork implements ReviewsLoadState {
        public static final NoNetwork INSTANCE = new NoNetwork();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Same type-based equality as Loading.
            return other instanceof NoNetwork;
        }

        @Override
        public int hashCode() {
            return 610409216;
        }

        @Override
        public String toString() {
            return "NoNetwork";
        }
    }

    public static final class UnknownError implements ReviewsLoadState {
        public static final UnknownError INSTANCE = new UnknownError();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // UnknownError follows the same pattern: type-based equals, a fixed hashCode and a
            // toString of its bare name.
            return other instanceof UnknownError;
        }

        @Override
        public int hashCode() {
            return 1824824619;
        }

        @Override
        public String toString() {
            return "UnknownError";
        }
    }
}
