/*
 * Converts between review domain models and UI models. Rating summaries become display models with
 * whole-number percentages, and review entries become listing cards. Paged items become a card, an
 * error row or a loading row, and filter state becomes a sort choice plus three toggles. Review
 * media converts in both directions between UI items and ProductImage values. The methods are
 * static and keep no state; toFilterItems uses toSortingFilter, and toListingItem uses
 * toReviewCard.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.company.review.domain.model.CompanyReviewEntry;
import ua.midanor.b2c.component.company.review.model.CompanyReviewListingItemUiModel;
import ua.midanor.b2c.component.company.review.model.CompanyReviewUiModel;
import ua.midanor.b2c.core.review.form.model.CompanyCommentItemUiModel;
import ua.midanor.b2c.core.review.form.model.ReviewMediaItemUiModel;
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingOrderType;
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingSortType;
import ua.midanor.b2c.feature.company.review.listing.model.NameFilterUiModel;
import ua.midanor.b2c.feature.company.review.listing.model.SortingFilterUiModel;

public abstract class ReviewUiMappers {
    public static final RatingSummaryModel toModel(RatingSummary ratingSummary) {
        RuntimeChecks.checkNotNullParameter(ratingSummary, "<this>");
        int reviewCount = ratingSummary.getReviewCount();
        Integer rating = ratingSummary.getRating();
        // The cast drops any fractional part, so 87.9 becomes 87. The per-item percentage below is
        // cast the same way.
        int percentage = (int) ratingSummary.getPercentage();
        int opinionCount = ratingSummary.getOpinionCount();
        Iterable items = ratingSummary.getItems();
        // The value passed here only sets the starting capacity of the list; the loop below adds
        // one model per item, keeping the source order.
        ArrayList itemModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            RatingItem ratingItem = (RatingItem) it.next();
            itemModels.add(new RatingItemModel(ratingItem.getRating(), ratingItem.getCount(), (int) ratingItem.getPercentage()));
        }
        // The argument order differs from the order of the reads above: rating comes before
        // reviewCount.
        return new RatingSummaryModel(rating, reviewCount, percentage, opinionCount, itemModels);
    }

    public static final CompanyReviewListingItemUiModel.CompanyReviewCard toReviewCard(CompanyReviewEntry reviewEntry) {
        RuntimeChecks.checkNotNullParameter(reviewEntry, "<this>");
        CompanyReviewUiModel companyReviewUiModel = CompanyReviewUiMapper.toUiModel(reviewEntry.getReview());
        CompanyComment companyComment = reviewEntry.getCompanyComment();
        CompanyCommentItemUiModel companyCommentItemUiModel = null;
        // A review without a company comment gives a card whose comment model is null.
        if (companyComment != null) {
            companyCommentItemUiModel = new CompanyCommentItemUiModel(companyComment.getText(), companyComment.getDate());
        }
        return new CompanyReviewListingItemUiModel.CompanyReviewCard(companyReviewUiModel, companyCommentItemUiModel);
    }

    public static final List toFilterItems(ReviewFilterState filterState) {
        RuntimeChecks.checkNotNullParameter(filterState, "<this>");
        // The list order is fixed: the sort choice first, then the positive, negative and has-text
        // toggles, each carrying its current selection flag.
        return ListHelpers.listOf(new ReviewFilterItem[]{new ReviewFilterItem.Sort(toSortingFilter(filterState)), new ReviewFilterItem.Toggle(NameFilterUiModel.POSITIVE, filterState.isPositiveSelected()), new ReviewFilterItem.Toggle(NameFilterUiModel.NEGATIVE, filterState.isNegativeSelected()), new ReviewFilterItem.Toggle(NameFilterUiModel.HAS_TEXT, filterState.isHasTextSelected())});
    }

    public static final CompanyReviewListingItemUiModel toListingItem(PagedReviewItem pagedReviewItem) {
        RuntimeChecks.checkNotNullParameter(pagedReviewItem, "<this>");
        // Content items become review cards. Error and Loading are matched by equality with their
        // singletons. Any other subtype throws NoWhenBranchMatchedException.
        if (pagedReviewItem instanceof PagedReviewItem.Content) {
            return toReviewCard((CompanyReviewEntry) ((PagedReviewItem.Content) pagedReviewItem).getModel());
        }
        if (RuntimeChecks.areEqual(pagedReviewItem, PagedReviewItem.Error.INSTANCE)) {
            return CompanyReviewListingItemUiModel.CompanyReviewPageError.INSTANCE;
        }
        if (RuntimeChecks.areEqual(pagedReviewItem, PagedReviewItem.Loading.INSTANCE)) {
            return CompanyReviewListingItemUiModel.CompanyReviewPageLoading.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final ProductImage toMediaEntity(ReviewMediaItemUiModel reviewMediaItemUiModel) {
        RuntimeChecks.checkNotNullParameter(reviewMediaItemUiModel, "<this>");
        if (reviewMediaItemUiModel instanceof ReviewMediaItemUiModel.Image) {
            ReviewMediaItemUiModel.Image image = (ReviewMediaItemUiModel.Image) reviewMediaItemUiModel;
            // ProductImage.ImageUrl takes the url first and the id second, the reverse of the
            // Image UI model's order.
            return new ProductImage.ImageUrl(image.getImageUrl(), image.getId());
        }
        if (!(reviewMediaItemUiModel instanceof ReviewMediaItemUiModel.Video)) {
            // Only Image and Video are handled; any other subtype throws.
            throw new NoWhenBranchMatchedException();
        }
        ReviewMediaItemUiModel.Video video = (ReviewMediaItemUiModel.Video) reviewMediaItemUiModel;
        return new ProductImage.ThumbnailImage(video.getImageUrl(), video.getId());
    }

    /**
     * Reverses toMediaEntity: ImageUrl becomes Image and ThumbnailImage becomes Video. A round
     * trip keeps the id and the url.
     */
    public static final ReviewMediaItemUiModel toMediaUiModel(ProductImage productImage) {
        RuntimeChecks.checkNotNullParameter(productImage, "<this>");
        if (productImage instanceof ProductImage.ImageUrl) {
            ProductImage.ImageUrl imageUrl = (ProductImage.ImageUrl) productImage;
            return new ReviewMediaItemUiModel.Image(imageUrl.getId(), imageUrl.getUrl());
        }
        if (!(productImage instanceof ProductImage.ThumbnailImage)) {
            throw new NoWhenBranchMatchedException();
        }
        ProductImage.ThumbnailImage thumbnailImage = (ProductImage.ThumbnailImage) productImage;
        return new ReviewMediaItemUiModel.Video(thumbnailImage.getId(), thumbnailImage.getThumbnailUrl());
    }

    public static final SortingFilterUiModel toSortingFilter(ReviewFilterState filterState) {
        RuntimeChecks.checkNotNullParameter(filterState, "<this>");
        // Checks in this order: RATING with DESC gives POSITIVE_FIRST, RATING with ASC gives
        // NEGATIVE_FIRST, NUMBER_OF_LIKES with DESC gives BY_LIKES, and NUMBER_OF_COMMENTS with
        // DESC gives BY_COMMENTS. Every other pair falls through to NEW_FIRST, including likes or
        // comments with ASC.
        return (filterState.getSortType() == CompanyReviewListingSortType.RATING && filterState.getOrderType() == CompanyReviewListingOrderType.DESC) ? SortingFilterUiModel.POSITIVE_FIRST : (filterState.getSortType() == CompanyReviewListingSortType.RATING && filterState.getOrderType() == CompanyReviewListingOrderType.ASC) ? SortingFilterUiModel.NEGATIVE_FIRST : (filterState.getSortType() == CompanyReviewListingSortType.NUMBER_OF_LIKES && filterState.getOrderType() == CompanyReviewListingOrderType.DESC) ? SortingFilterUiModel.BY_LIKES : (filterState.getSortType() == CompanyReviewListingSortType.NUMBER_OF_COMMENTS && filterState.getOrderType() == CompanyReviewListingOrderType.DESC) ? SortingFilterUiModel.BY_COMMENTS : SortingFilterUiModel.NEW_FIRST;
    }
}
