/*
 * Models what an opinion screen can show: an error, a loading state, or a loaded product opinion.
 * The two marker states are singletons reached through INSTANCE. Their equals accepts any instance
 * of the same class, so comparisons still hold if another instance is constructed.
 * ProductOpinionUiModel is an immutable holder whose equals, hashCode and toString cover all nine
 * fields, so two models are equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface OpinionState {

    public static final class ErrorState implements OpinionState {
        public static final ErrorState INSTANCE;

        static {
            ErrorState errorState = new ErrorState();
            INSTANCE = errorState;
        }

        /**
         * Equality is by type, not identity: the implicit public constructor allows other
         * instances, and any ErrorState equals any other.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed hash keeps hashCode consistent with the type-based equals, since all
            // ErrorState instances are equal.
            return 477992900;
        }

        public String toString() {
            return "Error";
        }
    }

    public static final class LoadingState implements OpinionState {
        public static final LoadingState INSTANCE;

        static {
            LoadingState loadingState = new LoadingState();
            INSTANCE = loadingState;
        }

        /**
         * Same type-based equality as ErrorState: any LoadingState equals any other.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadingState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant, so every LoadingState hashes alike, matching equals.
            return 1605314552;
        }

        public String toString() {
            return "Loading";
        }
    }

    /**
     * Loaded opinion data for one product. Only productTitle is checked non-null; imageUrl and
     * date may be null.
     */
    public static final class ProductOpinionUiModel implements OpinionState {
        public final long id;
        public final String imageUrl;
        public final String date;
        public final String productTitle;
        public final int starsCount;
        public final int commentsAmount;
        public final int likesAmount;
        public final int dislikeAmount;
        public final boolean isDeletedByModerator;

        /**
         * No range checks are made: starsCount and the three counts are stored exactly as given.
         */
        public ProductOpinionUiModel(long j, String str, String str2, String str3, int i, int i2, int i3, int i4, boolean z) {
            Intrinsics.checkNotNullParameter(str3, "productTitle");
            this.id = j;
            this.imageUrl = str;
            this.date = str2;
            this.productTitle = str3;
            this.starsCount = i;
            this.commentsAmount = i2;
            this.likesAmount = i3;
            this.dislikeAmount = i4;
            this.isDeletedByModerator = z;
        }

        public final int getCommentsAmount() {
            return this.commentsAmount;
        }

        public final String getDate() {
            return this.date;
        }

        public final int getDislikeAmount() {
            return this.dislikeAmount;
        }

        public final long getId() {
            return this.id;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final int getLikesAmount() {
            return this.likesAmount;
        }

        public final String getProductTitle() {
            return this.productTitle;
        }

        public final int getStarsCount() {
            return this.starsCount;
        }

        public final boolean isDeletedByModerator() {
            return this.isDeletedByModerator;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductOpinionUiModel)) {
                return false;
            }
            ProductOpinionUiModel productOpinionUiModel = (ProductOpinionUiModel)other;
            // Fields are compared in declaration order, stopping at the first difference. Nullable
            // strings go through Intrinsics.areEqual, so two nulls count as equal.
            if (this.id != productOpinionUiModel.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, productOpinionUiModel.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, productOpinionUiModel.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productTitle, productOpinionUiModel.productTitle)) {
                return false;
            }
            if (this.starsCount != productOpinionUiModel.starsCount) {
                return false;
            }
            if (this.commentsAmount != productOpinionUiModel.commentsAmount) {
                return false;
            }
            if (this.likesAmount != productOpinionUiModel.likesAmount) {
                return false;
            }
            if (this.dislikeAmount != productOpinionUiModel.dislikeAmount) {
                return false;
            }
            return this.isDeletedByModerator == productOpinionUiModel.isDeletedByModerator;
        }

        public int hashCode() {
            // A 31-multiplier chain runs over all fields in declaration order, and a null imageUrl
            // or date contributes 0. For id 1, Long.hashCode gives 1, so the chain starts at 31.
            int i = Long.hashCode(this.id) * 31;
            String str = this.imageUrl;
            int result = (i + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.date;
            return ((((((result + (str2 != null ? str2.hashCode() : 0)) * 31 + this.productTitle.hashCode()) * 31
                    + Integer.hashCode(this.starsCount)) * 31 + Integer.hashCode(this.commentsAmount)) * 31
                    + Integer.hashCode(this.likesAmount)) * 31 + Integer.hashCode(this.dislikeAmount)) * 31
                    + Boolean.hashCode(this.isDeletedByModerator);
        }

        public String toString() {
            // Lists every field in declaration order, for example "ProductOpinionUiModel(id=1,
            // imageUrl=null, …)"; null strings print as "null".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ProductOpinionUiModel(id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", imageUrl=");
            stringBuilder.append(this.imageUrl);
            stringBuilder.append(", date=");
            stringBuilder.append(this.date);
            stringBuilder.append(", productTitle=");
            stringBuilder.append(this.productTitle);
            stringBuilder.append(", starsCount=");
            stringBuilder.append(this.starsCount);
            stringBuilder.append(", commentsAmount=");
            stringBuilder.append(this.commentsAmount);
            stringBuilder.append(", likesAmount=");
            stringBuilder.append(this.likesAmount);
            stringBuilder.append(", dislikeAmount=");
            stringBuilder.append(this.dislikeAmount);
            stringBuilder.append(", isDeletedByModerator=");
            stringBuilder.append(this.isDeletedByModerator);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
}
