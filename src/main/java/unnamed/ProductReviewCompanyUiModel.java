/*
 * Immutable display model of a company in a product review: a required name, an optional rating
 * percentage and a top-company flag, with equals, hashCode and toString over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductReviewCompanyUiModel {
    public final String companyName;
    public final boolean isTopCompany;
    public final Integer ratingPercent;

    /**
     * Only companyName is null-checked; a null ratingPercent is allowed and kept as is. The
     * parameter order differs from the field order.
     */
    public ProductReviewCompanyUiModel(String companyName, Integer ratingPercent, boolean isTopCompany) {
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        this.companyName = companyName;
        this.ratingPercent = ratingPercent;
        this.isTopCompany = isTopCompany;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final Integer getRatingPercent() {
        return this.ratingPercent;
    }

    public final boolean isTopCompany() {
        return this.isTopCompany;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductReviewCompanyUiModel)) {
            return false;
        }
        ProductReviewCompanyUiModel productReviewCompanyUiModel = (ProductReviewCompanyUiModel) other;
        // ratingPercent is a boxed Integer, so it goes through areEqual, since == would compare
        // references.
        return Intrinsics.areEqual(this.companyName, productReviewCompanyUiModel.companyName) && Intrinsics.areEqual(this.ratingPercent, productReviewCompanyUiModel.ratingPercent) && this.isTopCompany == productReviewCompanyUiModel.isTopCompany;
    }

    public int hashCode() {
        int companyNameHash = this.companyName.hashCode() * 31;
        Integer ratingPercent = this.ratingPercent;
        // A null ratingPercent adds 0. Example: name hash 1, rating 50 and not top give
        // (1*31+50)*31 + Boolean.hashCode(false) = 2511 + 1237 = 3748.
        return ((companyNameHash + (ratingPercent == null ? 0 : ratingPercent.hashCode())) * 31) + Boolean.hashCode(this.isTopCompany);
    }

    public String toString() {
        String companyName = this.companyName;
        Integer ratingPercent = this.ratingPercent;
        boolean isTopCompany = this.isTopCompany;
        return "ProductReviewCompanyUiModel(companyName=" + companyName + ", ratingPercent=" + ratingPercent + ", isTopCompany=" + isTopCompany + ")";
    }
}
