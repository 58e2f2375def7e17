/*
 * Value object with final fields for product rating statistics: rating text, a nullable company
 * name, two flags and a list of per-rating statistics. equals, hashCode and toString all cover the
 * five fields in the same order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRatingStatisticsUiModel {
    public final String companyName;
    public final boolean isCreateReview;
    public final boolean isCurrentMerchantNoReview;
    public final String rating;
    public final List reviewRateStatistics;

    public ProductRatingStatisticsUiModel(String rating, String companyName, boolean isCreateReview, boolean isCurrentMerchantNoReview, List reviewRateStatistics) {
        // rating and reviewRateStatistics must be non-null, and checkNotNullParameter throws for
        // either. companyName is allowed to be null.
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(reviewRateStatistics, "reviewRateStatistics");
        this.rating = rating;
        this.companyName = companyName;
        this.isCreateReview = isCreateReview;
        this.isCurrentMerchantNoReview = isCurrentMerchantNoReview;
        this.reviewRateStatistics = reviewRateStatistics;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getRating() {
        return this.rating;
    }

    public final List getReviewRateStatistics() {
        return this.reviewRateStatistics;
    }

    public final boolean isCreateReview() {
        return this.isCreateReview;
    }

    public final boolean isCurrentMerchantNoReview() {
        return this.isCurrentMerchantNoReview;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductRatingStatisticsUiModel)) {
            return false;
        }
        ProductRatingStatisticsUiModel productRatingStatisticsUiModel = (ProductRatingStatisticsUiModel) other;
        // Intrinsics.areEqual compares null-safely, so two models whose companyName values are
        // both null still match. The lists are compared with their own equals.
        if (!Intrinsics.areEqual(this.rating, productRatingStatisticsUiModel.rating) || !Intrinsics.areEqual(this.companyName, productRatingStatisticsUiModel.companyName) || this.isCreateReview != productRatingStatisticsUiModel.isCreateReview || this.isCurrentMerchantNoReview != productRatingStatisticsUiModel.isCurrentMerchantNoReview || !Intrinsics.areEqual(this.reviewRateStatistics, productRatingStatisticsUiModel.reviewRateStatistics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.rating.hashCode() * 31;
        String str = this.companyName;
        // This folds the fields with multiplier 31 in field order. A null companyName adds 0, and
        // Boolean.hashCode gives 1231 for true and 1237 for false. With a null companyName and
        // both flags false the result is ((((rating.hashCode()*31 + 0)*31 + 1237)*31 + 1237)*31 +
        // list.hashCode()).
        return ((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isCreateReview)) * 31) + Boolean.hashCode(this.isCurrentMerchantNoReview)) * 31) + this.reviewRateStatistics.hashCode();
    }

    @Override
    public String toString() {
        String rating = this.rating;
        String companyName = this.companyName;
        boolean createReview = this.isCreateReview;
        boolean currentMerchantNoReview = this.isCurrentMerchantNoReview;
        List statistics = this.reviewRateStatistics;
        return "ProductRatingStatisticsUiModel(rating=" + rating + ", companyName=" + companyName + ", isCreateReview=" + createReview + ", isCurrentMerchantNoReview=" + currentMerchantNoReview + ", reviewRateStatistics=" + statistics + ")";
    }
}
