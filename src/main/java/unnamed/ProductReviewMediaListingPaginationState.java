/*
 * Immutable snapshot of the review media listing's paging: whether a load is running, the current
 * page, and whether more pages follow. Equality is by value over all three.
 */
package unnamed;

public final class ProductReviewMediaListingPaginationState {
    public final int currentPage;
    /**
     * The field is spelled hasNexPage, while the constructor parameter and getHasNextPage use the
     * full spelling. Both getters return this one field.
     */
    public final boolean hasNexPage;
    public final boolean isLoading;

    /**
     * The positional order is isLoading, currentPage, hasNextPage, which differs from the order
     * the fields are declared. copy and copyWithDefaults use the same order as the constructor.
     */
    public ProductReviewMediaListingPaginationState(boolean isLoading, int currentPage, boolean hasNextPage) {
        this.isLoading = isLoading;
        this.currentPage = currentPage;
        this.hasNexPage = hasNextPage;
    }

    // Default-arguments copy: each set mask bit keeps the current value of that field.
    public static ProductReviewMediaListingPaginationState copyWithDefaults(ProductReviewMediaListingPaginationState state, boolean isLoading, int currentPage, boolean hasNextPage, int mask, Object marker) {
        // For example, mask 5 (bits worth 1 and 4) keeps isLoading and hasNexPage and takes only
        // the new currentPage.
        return state.copy((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.currentPage : currentPage, (mask & 4) != 0 ? state.hasNexPage : hasNextPage);
    }

    public final ProductReviewMediaListingPaginationState copy(boolean isLoading, int currentPage, boolean hasNextPage) {
        return new ProductReviewMediaListingPaginationState(isLoading, currentPage, hasNextPage);
    }

    public boolean isLoadingState() {
        return isLoading;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean getHasNexPage() {
        return hasNexPage;
    }

    /** hasNexPage under the constructor parameter's name, as the view model reads it. */
    public boolean getHasNextPage() {
        return hasNexPage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProductReviewMediaListingPaginationState)) return false;
        ProductReviewMediaListingPaginationState that = (ProductReviewMediaListingPaginationState) obj;
        if (this.isLoading != that.isLoading) return false;
        if (this.currentPage != that.currentPage) return false;
        if (this.hasNexPage != that.hasNexPage) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For isLoading false, currentPage 1 and hasNexPage true, the hash starts at 1237, becomes
        // 31*1237+1 = 38348, then 31*38348+1231 = 1190019.
        int result = Boolean.hashCode(this.isLoading);
        result = 31 * result + Integer.hashCode(this.currentPage);
        result = 31 * result + Boolean.hashCode(this.hasNexPage);
        return result;
    }

    @Override
    public String toString() {
        return "ProductReviewMediaListingPaginationState(isLoading=" + this.isLoading + ", currentPage=" + this.currentPage + ", hasNexPage=" + this.hasNexPage + ")";
    }
}
