/*
 * UI states of a review screen: the Error and Loading singletons and a Model with the full review
 * data. Each variant compares, hashes and prints by value. Model keeps fifteen fields, all final
 * and set once in the constructor, and its equals, hashCode and toString walk them in the same
 * constructor order.
 */
package unnamed;

import java.util.List;

public interface ReviewUiState {

    /**
     * Stateless singleton: any Error instance equals INSTANCE and shares one fixed hash.
     */
    public static final class Error implements ReviewUiState {
        public static final Error INSTANCE = new Error();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Error;
        }

        @Override
        public int hashCode() {
            // A fixed value instead of an identity hash makes every Error hash alike, matching
            // equals.
            return -356346927;
        }

        @Override
        public String toString() {
            return "Error";
        }
    }

    /**
     * Same pattern as Error, with its own fixed hash and name.
     */
    public static final class Loading implements ReviewUiState {
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Loading;
        }

        @Override
        public int hashCode() {
            return -1331342139;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /**
     * Immutable data for one review, its order and the company, with like and dislike counts and
     * product images; two Models are equal only when all fifteen fields match.
     */
    public static final class Model implements ReviewUiState {
        public final boolean canUserPerformActions;
        public final int commentAmount;
        public final CompanyInfoUiModel companyInfoUiModel;
        public final String date;
        public final int dislikeAmount;
        public final int likeAmount;
        public final int orderId;
        public final int productsAmount;
        public final List productsImages;
        public final int rating;
        public final int reviewId;
        public final String reviewText;
        public final String totalSum;

        /**
         * Nullable, so it holds three values; null is distinct from false in equals and hashes to
         * 0.
         */
        public final Boolean isLiked;

        public final boolean isRemovedByModerator;

        /**
         * Throws before assigning if date, reviewText, companyInfoUiModel, totalSum or
         * productsImages is null; isLiked is the only reference field left nullable. The image
         * list is kept by reference, not copied.
         */
        public Model(int reviewId, int orderId, int rating, String date, String reviewText, int commentAmount, int likeAmount, int dislikeAmount, Boolean isLiked, boolean canUserPerformActions, CompanyInfoUiModel companyInfoUiModel, boolean isRemovedByModerator, String totalSum, int productsAmount, List productsImages) {
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(reviewText, "reviewText");
            Intrinsics.checkNotNullParameter(companyInfoUiModel, "companyInfoUiModel");
            Intrinsics.checkNotNullParameter(totalSum, "totalSum");
            Intrinsics.checkNotNullParameter(productsImages, "productsImages");
            this.reviewId = reviewId;
            this.orderId = orderId;
            this.rating = rating;
            this.date = date;
            this.reviewText = reviewText;
            this.commentAmount = commentAmount;
            this.likeAmount = likeAmount;
            this.dislikeAmount = dislikeAmount;
            this.isLiked = isLiked;
            this.canUserPerformActions = canUserPerformActions;
            this.companyInfoUiModel = companyInfoUiModel;
            this.isRemovedByModerator = isRemovedByModerator;
            this.totalSum = totalSum;
            this.productsAmount = productsAmount;
            this.productsImages = productsImages;
        }

        public final boolean getCanUserPerformActions() {
            return this.canUserPerformActions;
        }

        public final int getCommentAmount() {
            return this.commentAmount;
        }

        public final CompanyInfoUiModel getCompanyInfoUiModel() {
            return this.companyInfoUiModel;
        }

        public final String getDate() {
            return this.date;
        }

        public final int getDislikeAmount() {
            return this.dislikeAmount;
        }

        public final int getLikeAmount() {
            return this.likeAmount;
        }

        public final int getOrderId() {
            return this.orderId;
        }

        public final int getProductsAmount() {
            return this.productsAmount;
        }

        public final List getProductsImages() {
            return this.productsImages;
        }

        public final int getRating() {
            return this.rating;
        }

        public final int getReviewId() {
            return this.reviewId;
        }

        public final String getTotalSum() {
            return this.totalSum;
        }

        /**
         * Returns the nullable Boolean as stored, so callers must handle null.
         */
        public final Boolean isLiked() {
            return this.isLiked;
        }

        public final boolean isRemovedByModerator() {
            return this.isRemovedByModerator;
        }

        /**
         * Checks fields one by one in constructor order and returns false at the first difference;
         * strings, the company model and the image list use their own equals, so two image lists
         * match element by element in order.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Model)) {
                return false;
            }
            Model model = (Model) other;
            if (this.reviewId != model.reviewId) {
                return false;
            }
            if (this.orderId != model.orderId) {
                return false;
            }
            if (this.rating != model.rating) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, model.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reviewText, model.reviewText)) {
                return false;
            }
            if (this.commentAmount != model.commentAmount) {
                return false;
            }
            if (this.likeAmount != model.likeAmount) {
                return false;
            }
            if (this.dislikeAmount != model.dislikeAmount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isLiked, model.isLiked)) {
                return false;
            }
            if (this.canUserPerformActions != model.canUserPerformActions) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyInfoUiModel, model.companyInfoUiModel)) {
                return false;
            }
            if (this.isRemovedByModerator != model.isRemovedByModerator) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalSum, model.totalSum)) {
                return false;
            }
            if (this.productsAmount != model.productsAmount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productsImages, model.productsImages)) {
                return false;
            }
            return true;
        }

        /**
         * Polynomial hash with factor 31 over the same fifteen fields as equals, in the same
         * order; any field hashed here must also be compared in equals, or equal Models could hash
         * differently.
         */
        @Override
        public int hashCode() {
            // Integer.hashCode of an int is the int itself, so reviewId 1, orderId 2 and rating 5
            // give (1 * 31 + 2) * 31 + 5 = 1028 before the date is folded in.
            int result = (((((((Integer.hashCode(this.reviewId) * 31) + Integer.hashCode(this.orderId)) * 31) + Integer.hashCode(this.rating)) * 31) + this.date.hashCode()) * 31) + this.reviewText.hashCode();
            int isLikedHash = 0;
            // Overflow wraps silently in int arithmetic, which is acceptable for a hash.
            int hashCode = ((((((result * 31) + Integer.hashCode(this.commentAmount)) * 31) + Integer.hashCode(this.likeAmount)) * 31) + Integer.hashCode(this.dislikeAmount)) * 31;
            Boolean liked = this.isLiked;
            // A null isLiked contributes 0; Boolean.hashCode gives 1231 for true and 1237 for
            // false, so all three values hash differently.
            if (liked != null) {
                isLikedHash = liked.hashCode();
            }
            return ((((((((((((hashCode + isLikedHash) * 31) + Boolean.hashCode(this.canUserPerformActions)) * 31) + this.companyInfoUiModel.hashCode()) * 31) + Boolean.hashCode(this.isRemovedByModerator)) * 31) + this.totalSum.hashCode()) * 31) + Integer.hashCode(this.productsAmount)) * 31) + this.productsImages.hashCode();
        }

        @Override
        public String toString() {
            int reviewId = this.reviewId;
            int orderId = this.orderId;
            int rating = this.rating;
            String date = this.date;
            String reviewText = this.reviewText;
            int commentAmount = this.commentAmount;
            int likeAmount = this.likeAmount;
            int dislikeAmount = this.dislikeAmount;
            Boolean liked = this.isLiked;
            boolean canUserPerformActions = this.canUserPerformActions;
            CompanyInfoUiModel companyInfoUiModel = this.companyInfoUiModel;
            boolean removedByModerator = this.isRemovedByModerator;
            String totalSum = this.totalSum;
            int productsAmount = this.productsAmount;
            List productsImages = this.productsImages;
            // Prints every field in constructor order; nested values use their own toString and a
            // null isLiked prints as null.
            return "Model(reviewId=" + reviewId + ", orderId=" + orderId + ", rating=" + rating + ", date=" + date + ", reviewText=" + reviewText + ", commentAmount=" + commentAmount + ", likeAmount=" + likeAmount + ", dislikeAmount=" + dislikeAmount + ", isLiked=" + liked + ", canUserPerformActions=" + canUserPerformActions + ", companyInfoUiModel=" + companyInfoUiModel + ", isRemovedByModerator=" + removedByModerator + ", totalSum=" + totalSum + ", productsAmount=" + productsAmount + ", productsImages=" + productsImages + ")";
        }
    }
}
