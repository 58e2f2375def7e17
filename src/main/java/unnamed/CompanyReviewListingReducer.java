/*
 * Folds each CompanyReviewListingAction into a new CompanyReviewListingState built with
 * copy$default. Most actions replace a single field. UpdateFilter merges the incoming filter into
 * the current one. PaginationParams and ReviewLoaded rebuild the review list by finding a review
 * by id and replacing it in a mutable copy of the list. indexOfReview serves the PaginationParams
 * lookup, and reduce is the untyped entry that casts and delegates to reduceState.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.company.review.domain.model.CompanyReview;
import ua.midanor.b2c.component.company.review.domain.model.CompanyReviewUpdate;
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingOrderType;
import ua.midanor.b2c.feature.company.review.listing.domain.CompanyReviewListingSortType;
import ua.midanor.b2c.feature.company.review.listing.mvi.state.CompanyReviewListingState;

public final class CompanyReviewListingReducer implements Reducer {
   /**
    * Scans linearly for the first review with the given id and returns its position, or null when
    * none matches. For ids [7, 9, 9], looking up 9 yields 1; an empty list yields null.
    */
   public final Integer indexOfReview(ReviewList reviewList, int reviewId) {
      Iterator iterator = reviewList.getReviews().iterator();
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (((CompanyReview) iterator.next()).getId() == reviewId) {
            break;
         }

         index++;
      }

      Integer boxedIndex = index;
      // -1 marks no match and becomes null here, so callers never receive a negative index.
      return boxedIndex.intValue() < 0 ? null : boxedIndex;
   }

   public CompanyReviewListingState reduceState(CompanyReviewListingState state, CompanyReviewListingAction result) {
      Intrinsics.checkNotNullParameter(state, "<this>");
      Intrinsics.checkNotNullParameter(result, "result");
      CompanyReviewListingState newState;
      if (result instanceof CompanyReviewListingAction.UpdateStateTag) {
         // The copy$default mask has one bit per field, set where that field is kept from state.
         // 63 is 127 without 64, so only the seventh field, the state tag, is replaced. Likewise
         // 126 replaces the first, 125 the second, 123 the third, 119 the fourth, 111 the fifth
         // and 95 the sixth.
         newState = CompanyReviewListingState.copy$default(state, 0, null, null, null, null, null, ((CompanyReviewListingAction.UpdateStateTag) result).getStateTag(), 63, null);
      } else if (result instanceof CompanyReviewListingAction.UpdateCompanyId) {
         newState = CompanyReviewListingState.copy$default(state, ((CompanyReviewListingAction.UpdateCompanyId) result).getCompanyId(), null, null, null, null, null, null, 126, null);
      } else if (result instanceof CompanyReviewListingAction.UpdateCompanyStatistics) {
         newState = CompanyReviewListingState.copy$default(state, 0, ((CompanyReviewListingAction.UpdateCompanyStatistics) result).getStatistics(), null, null, null, null, null, 125, null);
      } else if (result instanceof CompanyReviewListingAction.UpdateCompanyReviewListing) {
         newState = CompanyReviewListingState.copy$default(state, 0, null, ((CompanyReviewListingAction.UpdateCompanyReviewListing) result).getList(), null, null, null, null, 123, null);
      } else if (result instanceof CompanyReviewListingAction.UpdateFilter) {
         // The new filter comes from calling update on the current filter with every field of the
         // incoming one. The arguments follow update's parameter order, which differs from the
         // order the fields are read in above.
         ReviewFilter filter = state.getFilter();
         CompanyReviewListingAction.UpdateFilter updateFilter = (CompanyReviewListingAction.UpdateFilter) result;
         List ratings = updateFilter.getFilter().getRatings();
         boolean withPhoto = updateFilter.getFilter().isWithPhoto();
         boolean withText = updateFilter.getFilter().isWithText();
         boolean verifiedPurchase = updateFilter.getFilter().isVerifiedPurchase();
         CompanyReviewListingSortType sortType = updateFilter.getFilter().getSortType();
         CompanyReviewListingOrderType orderType = updateFilter.getFilter().getOrderType();
         boolean withAnswer = updateFilter.getFilter().isWithAnswer();
         boolean withVideo = updateFilter.getFilter().isWithVideo();
         newState = CompanyReviewListingState.copy$default(state, 0, null, null, filter.update(ratings, verifiedPurchase, withText, withPhoto, updateFilter.getFilter().getPeriod(), withVideo, withAnswer, sortType, orderType), null, null, null, 119, null);
      } else if (result instanceof CompanyReviewListingAction.PaginationParams) {
         ReviewList reviewList = state.getReviewList();
         CompanyReviewListingAction.PaginationParams params = (CompanyReviewListingAction.PaginationParams) result;
         // The review is looked up by the value from getPageSize(); when none matches, the list is
         // kept unchanged.
         Number foundIndex = this.indexOfReview(reviewList, params.getPageSize());
         ReviewList updatedList;
         if (foundIndex != null) {
            int index = foundIndex.intValue();
            ReviewList currentList = state.getReviewList();
            // The reviews are copied into a new mutable list before the change, so the list held
            // by state is not modified.
            List reviews = CollectionsKt.toMutableList((Collection) state.getReviewList().getReviews());
            CompanyReview review = (CompanyReview) reviews.get(index);
            // Only the review's update gets the page from params, via
            // CompanyReviewUpdate.Companion.copyOf. CompanyReview.copy$default with mask 2 keeps
            // the second field and replaces the first, the update.
            reviews.set(index, CompanyReview.copy$default(review, CompanyReviewUpdate.Companion.copyOf(review.getReviewUpdate(), 0, null, null, 0, false, null, null, null, null, null, false, params.getPage(), 2047, null), null, 2, null));
            updatedList = currentList.withReviews(reviews);
            // A null from withReviews falls back to the unchanged list.
            if (updatedList == null) {
               updatedList = state.getReviewList();
            }
         } else {
            updatedList = state.getReviewList();
         }

         newState = CompanyReviewListingState.copy$default(state, 0, null, updatedList, null, null, null, null, 123, null);
      } else if (result instanceof CompanyReviewListingAction.ReviewLoaded) {
         // Replace the review with the same id by the loaded one
         int index = 0;
         // With no matching id (the list was refreshed or filtered meanwhile) the index stays -1
         // and the list is left as it is.
         Iterator iterator = state.getReviewList().getReviews().iterator();
         while (true) {
            if (!iterator.hasNext()) {
               index = -1;
               break;
            }

            if (((CompanyReview) iterator.next()).getId() == ((CompanyReviewListingAction.ReviewLoaded) result).getReview().getId()) {
               break;
            }

            index++;
         }

         ReviewList reviewList = state.getReviewList();
         List reviews = CollectionsKt.toMutableList((Collection) state.getReviewList().getReviews());
         // Unlike PaginationParams, this branch returns directly and always wraps the copied list
         // with withReviews, even when nothing was replaced.
         if (index != -1) {
            reviews.set(index, ((CompanyReviewListingAction.ReviewLoaded) result).getReview());
         }
         Object unit = Unit.INSTANCE;
         return CompanyReviewListingState.copy$default(state, 0, null, reviewList.withReviews(reviews), null, null, null, null, 123, null);
      } else if (result instanceof CompanyReviewListingAction.UpdateFilterJobRequested) {
         newState = CompanyReviewListingState.copy$default(state, 0, null, null, null, null, ((CompanyReviewListingAction.UpdateFilterJobRequested) result).getFilterJob(), null, 95, null);
      } else if (result instanceof CompanyReviewListingAction.UpdatePagination) {
         newState = CompanyReviewListingState.copy$default(state, 0, null, null, null, ((CompanyReviewListingAction.UpdatePagination) result).getPagination(), null, null, 111, null);
      } else {
         if (!(result instanceof CompanyReviewListingAction.UpdatePaginationState)) {
            // Any other action type throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
         }

         // Only the pagination's state changes: ReviewListState.copy$default with mask 1 keeps its
         // first field, and the outer mask 111 writes the result back as the fifth field.
         newState = CompanyReviewListingState.copy$default(state, 0, null, null, null, ReviewListState.copy$default(state.getPagination(), 0, ((CompanyReviewListingAction.UpdatePaginationState) result).getState(), 1, null), null, null, 111, null);
      }

      return newState;
   }

   @Override
   public Object reduce(Object state, Object result) {
      // The casts make a wrong state or action type fail with ClassCastException before
      // reduceState runs.
      return reduceState((CompanyReviewListingState) state, (CompanyReviewListingAction) result);
   }
}
