/*
 * Models the states of a company review form screen as four value types: a full Content snapshot,
 * the stateless Loading and ShowNetworkError, and ShowError carrying an optional error model. Each
 * type defines equality by value, so two states built from equal parts compare equal and hash
 * alike. A new state can therefore be compared with a previous one through equals. Content is
 * immutable, so any change means building a new Content with all twelve values.
 */
package unnamed;

import ua.midanor.b2c.feature.company.review.form.model.CompanyReviewFormUiMode;

public interface CompanyReviewFormState2 {

    /**
     * Bundles every value the form shows once data is loaded. All fields are final and public, and
     * each has a getter except isCanceledOrder.
     */
    public static final class Content implements CompanyReviewFormState2 {

        public final RatingModel ratingModel;
        public final boolean isCanceledOrder;
        public final MiniShopInShopUiModel miniShopInShopUiModel;
        public final CompanyOrderUiModel companyOrderUiModel;
        public final CompanyBlockAbTestUiModel companyReviewFormCompanyBlockAbTestUiModel;
        /**
         * The only object field that may be null. The constructor does not check it, and equals,
         * hashCode and toString all handle null for it.
         */
        public final SelectableTagBlockUiModel selectableTagBlockUiModel;
        public final boolean isShowTagsRequiredLabel;
        public final CommentBlockUiModel commentBlockUiModel;
        public final boolean isPublishLoading;
        /**
         * Compared by reference in equals, not through equals.
         */
        public final CompanyReviewFormUiMode mode;
        public final ConfigUiModel configUiModel;
        public final boolean isCompanyBlockAbTestEnabled;

        public Content(
                RatingModel ratingModel,
                boolean isCanceledOrder,
                MiniShopInShopUiModel miniShopInShopUiModel,
                CompanyOrderUiModel companyOrderUiModel,
                CompanyBlockAbTestUiModel companyReviewFormCompanyBlockAbTestUiModel,
                SelectableTagBlockUiModel selectableTagBlockUiModel,
                boolean isShowTagsRequiredLabel,
                CommentBlockUiModel commentBlockUiModel,
                boolean isPublishLoading,
                CompanyReviewFormUiMode mode,
                ConfigUiModel configUiModel,
                boolean isCompanyBlockAbTestEnabled
        ) {
            // Rejects null for the seven other object parameters, naming the parameter in the
            // failure. Booleans need no check, and selectableTagBlockUiModel is deliberately left
            // unchecked.
            Intrinsics.checkNotNullParameter(ratingModel, "ratingModel");
            Intrinsics.checkNotNullParameter(miniShopInShopUiModel, "miniShopInShopUiModel");
            Intrinsics.checkNotNullParameter(companyOrderUiModel, "companyOrderUiModel");
            Intrinsics.checkNotNullParameter(companyReviewFormCompanyBlockAbTestUiModel, "companyReviewFormCompanyBlockAbTestUiModel");
            Intrinsics.checkNotNullParameter(commentBlockUiModel, "commentBlockUiModel");
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(configUiModel, "configUiModel");
            this.ratingModel = ratingModel;
            this.isCanceledOrder = isCanceledOrder;
            this.miniShopInShopUiModel = miniShopInShopUiModel;
            this.companyOrderUiModel = companyOrderUiModel;
            this.companyReviewFormCompanyBlockAbTestUiModel = companyReviewFormCompanyBlockAbTestUiModel;
            this.selectableTagBlockUiModel = selectableTagBlockUiModel;
            this.isShowTagsRequiredLabel = isShowTagsRequiredLabel;
            this.commentBlockUiModel = commentBlockUiModel;
            this.isPublishLoading = isPublishLoading;
            this.mode = mode;
            this.configUiModel = configUiModel;
            this.isCompanyBlockAbTestEnabled = isCompanyBlockAbTestEnabled;
        }

        public final RatingModel getRatingModel() {
            return this.ratingModel;
        }

        public final MiniShopInShopUiModel getMiniShopInShopUiModel() {
            return this.miniShopInShopUiModel;
        }

        public final CompanyOrderUiModel getCompanyOrderUiModel() {
            return this.companyOrderUiModel;
        }

        public final CompanyBlockAbTestUiModel getCompanyReviewFormCompanyBlockAbTestUiModel() {
            return this.companyReviewFormCompanyBlockAbTestUiModel;
        }

        public final SelectableTagBlockUiModel getSelectableTagBlockUiModel() {
            return this.selectableTagBlockUiModel;
        }

        public final boolean isShowTagsRequiredLabel() {
            return this.isShowTagsRequiredLabel;
        }

        public final CommentBlockUiModel getCommentBlockUiModel() {
            return this.commentBlockUiModel;
        }

        public final boolean isPublishLoading() {
            return this.isPublishLoading;
        }

        public final CompanyReviewFormUiMode getMode() {
            return this.mode;
        }

        public final ConfigUiModel getConfigUiModel() {
            return this.configUiModel;
        }

        public final boolean isCompanyBlockAbTestEnabled() {
            return this.isCompanyBlockAbTestEnabled;
        }

        /**
         * Compares all twelve fields in constructor order and stops at the first mismatch. mode
         * uses ==, booleans use ==, and the rest use areEqual, which treats two nulls as equal and
         * otherwise calls equals.
         */
        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof Content) && Intrinsics.areEqual(this.ratingModel, ((Content) obj).ratingModel) && this.isCanceledOrder == ((Content) obj).isCanceledOrder && Intrinsics.areEqual(this.miniShopInShopUiModel, ((Content) obj).miniShopInShopUiModel) && Intrinsics.areEqual(this.companyOrderUiModel, ((Content) obj).companyOrderUiModel) && Intrinsics.areEqual(this.companyReviewFormCompanyBlockAbTestUiModel, ((Content) obj).companyReviewFormCompanyBlockAbTestUiModel) && Intrinsics.areEqual(this.selectableTagBlockUiModel, ((Content) obj).selectableTagBlockUiModel) && this.isShowTagsRequiredLabel == ((Content) obj).isShowTagsRequiredLabel && Intrinsics.areEqual(this.commentBlockUiModel, ((Content) obj).commentBlockUiModel) && this.isPublishLoading == ((Content) obj).isPublishLoading && this.mode == ((Content) obj).mode && Intrinsics.areEqual(this.configUiModel, ((Content) obj).configUiModel) && this.isCompanyBlockAbTestEnabled == ((Content) obj).isCompanyBlockAbTestEnabled);
        }

        @Override
        public int hashCode() {
            // Folds the same twelve fields as equals, multiplying by 31 before each addition, so
            // equal states hash equally. Booleans contribute 1231 for true and 1237 for false. For
            // example, a ratingModel hashing to 2 with isCanceledOrder true gives 2*31 + 1231 =
            // 1293 before the next multiply. The fold is split at selectableTagBlockUiModel, which
            // contributes 0 when null.
            int i = ((((((((this.ratingModel.hashCode() * 31) + Boolean.hashCode(this.isCanceledOrder)) * 31) + this.miniShopInShopUiModel.hashCode()) * 31) + this.companyOrderUiModel.hashCode()) * 31) + this.companyReviewFormCompanyBlockAbTestUiModel.hashCode()) * 31;
            SelectableTagBlockUiModel selectableTagBlockUiModel = this.selectableTagBlockUiModel;
            return ((((((((((((i + (selectableTagBlockUiModel == null ? 0 : selectableTagBlockUiModel.hashCode())) * 31) + Boolean.hashCode(this.isShowTagsRequiredLabel)) * 31) + this.commentBlockUiModel.hashCode()) * 31) + Boolean.hashCode(this.isPublishLoading)) * 31) + this.mode.hashCode()) * 31) + this.configUiModel.hashCode()) * 31) + Boolean.hashCode(this.isCompanyBlockAbTestEnabled);
        }

        @Override
        public String toString() {
            // Prints all twelve fields as name=value pairs in constructor order, including a null
            // tag block as "null".
            return "Content(ratingModel=" + this.ratingModel + ", isCanceledOrder=" + this.isCanceledOrder + ", miniShopInShopUiModel=" + this.miniShopInShopUiModel + ", companyOrderUiModel=" + this.companyOrderUiModel + ", companyReviewFormCompanyBlockAbTestUiModel=" + this.companyReviewFormCompanyBlockAbTestUiModel + ", selectableTagBlockUiModel=" + this.selectableTagBlockUiModel + ", isShowTagsRequiredLabel=" + this.isShowTagsRequiredLabel + ", commentBlockUiModel=" + this.commentBlockUiModel + ", isPublishLoading=" + this.isPublishLoading + ", mode=" + this.mode + ", configUiModel=" + this.configUiModel + ", isCompanyBlockAbTestEnabled=" + this.isCompanyBlockAbTestEnabled + ")";
        }
    }

    public static final class Loading implements CompanyReviewFormState2 {

        /**
         * Shared instance. Loading has no state, so equals accepts any Loading and the fixed
         * hashCode keeps every instance equal in hash as well.
         */
        public static final Loading instance = new Loading();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Loading);
        }

        @Override
        public int hashCode() {
            return -1403454530;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class ShowNetworkError implements CompanyReviewFormState2 {

        /**
         * Shared instance of a stateless type. As with Loading, any two instances are equal and
         * share one fixed hashCode.
         */
        public static final ShowNetworkError instance = new ShowNetworkError();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof ShowNetworkError);
        }

        @Override
        public int hashCode() {
            return 1718609877;
        }

        @Override
        public String toString() {
            return "ShowNetworkError";
        }
    }

    public static final class ShowError implements CompanyReviewFormState2 {

        /**
         * May be null: the constructor has no check, hashCode returns 0 and toString prints null
         * in that case.
         */
        public final ErrorUiModel errorUiModel;

        public ShowError(ErrorUiModel errorUiModel) {
            this.errorUiModel = errorUiModel;
        }

        public final ErrorUiModel getErrorUiModel() {
            return this.errorUiModel;
        }

        @Override
        public boolean equals(Object obj) {
            // areEqual lets two ShowError values with null models compare equal.
            return this == obj || ((obj instanceof ShowError) && Intrinsics.areEqual(this.errorUiModel, ((ShowError) obj).errorUiModel));
        }

        @Override
        public int hashCode() {
            ErrorUiModel errorUiModel = this.errorUiModel;
            if (errorUiModel == null) {
                return 0;
            }
            return errorUiModel.hashCode();
        }

        @Override
        public String toString() {
            return "ShowError(errorUiModel=" + this.errorUiModel + ")";
        }
    }
}
