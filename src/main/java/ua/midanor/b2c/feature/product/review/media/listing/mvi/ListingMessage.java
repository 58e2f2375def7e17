/*
 * Messages that ListingReducer folds into ProductReviewMediaListingState, one variant per kind of
 * state change. They cover setting the product id, marking a page load as begun, the first page or
 * a numbered later page arriving, reaching the last page, and switching the state tag. Variants
 * with fields compare by those fields. The three field-less variants each expose an INSTANCE but
 * keep a public constructor, and their equals matches by type, so the reducer's areEqual checks
 * against INSTANCE also match newly built objects. Lists are raw, and their hashCode is called
 * directly, so they must be non-null.
 */
package ua.midanor.b2c.feature.product.review.media.listing.mvi;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public sealed class ListingMessage {
    public static final class InitRequested extends ListingMessage {
        /**
         * Product id the reducer writes into the state; listing, pagination and tag stay as they
         * were.
         */
        public final long productId;

        public InitRequested(final long productId) {
            this.productId = productId;
        }

        public final long getProductId() {
            return productId;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingMessage.InitRequested)) {
                return false;
            }
            final ListingMessage.InitRequested other = (ListingMessage.InitRequested) o;
            // Plain long comparison, so equals and Long.hashCode agree for every id.
            return productId == other.productId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(productId);
        }

        @Override
        public String toString() {
            return "InitRequested(productId=" + productId + ")";
        }

    }

    public static final class LastListingPageLoaded extends ListingMessage {
        public static final LastListingPageLoaded INSTANCE = new LastListingPageLoaded();

        public LastListingPageLoaded() {
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingMessage.LastListingPageLoaded)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equals treating every LastListingPageLoaded as equal.
            return -245057906;
        }

        @Override
        public String toString() {
            return "LastListingPageLoaded";
        }
    }

    public static final class ListingFirstPageLoaded extends ListingMessage {
        /**
         * Items of the first page; the reducer replaces the whole current listing with them rather
         * than appending.
         */
        public final List listing;

        public ListingFirstPageLoaded(final List listing) {
            this.listing = listing;
        }

        public final List getListing() {
            return listing;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingMessage.ListingFirstPageLoaded)) {
                return false;
            }
            final ListingMessage.ListingFirstPageLoaded other = (ListingMessage.ListingFirstPageLoaded) o;
            if (!Intrinsics.areEqual(listing, other.listing)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return listing.hashCode();
        }

        @Override
        public String toString() {
            return "ListingFirstPageLoaded(listing=" + listing + ")";
        }

    }

    public static final class ListingPageLoaded extends ListingMessage {
        /**
         * Page number written straight into the pagination state; nothing here checks it against
         * the previous page.
         */
        public final int page;
        /**
         * Items of this page, which the reducer appends after the current listing, so order in the
         * state follows arrival order.
         */
        public final List listing;

        public ListingPageLoaded(final int page, final List listing) {
            this.page = page;
            this.listing = listing;
        }

        public final List getListing() {
            return listing;
        }

        public final int getPage() {
            return page;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingMessage.ListingPageLoaded)) {
                return false;
            }
            final ListingMessage.ListingPageLoaded other = (ListingMessage.ListingPageLoaded) o;
            if (page != other.page) {
                return false;
            }
            if (!Intrinsics.areEqual(listing, other.listing)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Page 3 with a list hashing to 5 gives 3*31+5 = 98.
            return Integer.hashCode(page) * 31 + listing.hashCode();
        }

        @Override
        public String toString() {
            return "ListingPageLoaded(page=" + page + ", listing=" + listing + ")";
        }

    }

    public static final class ListingPageLoadingStarted extends ListingMessage {
        /**
         * Matched by the reducer through areEqual with INSTANCE; it turns the pagination state's
         * first flag true and leaves everything else.
         */
        public static final ListingPageLoadingStarted INSTANCE = new ListingPageLoadingStarted();

        public ListingPageLoadingStarted() {
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingMessage.ListingPageLoadingStarted)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1320936156;
        }

        @Override
        public String toString() {
            return "ListingPageLoadingStarted";
        }
    }

    public static final class UpdateStateTagRequested extends ListingMessage {
        /**
         * The reducer replaces only the state tag with this; a null tag would make hashCode throw.
         */
        public final ProductReviewMediaListingState.StateTag stateTag;

        public UpdateStateTagRequested(final ProductReviewMediaListingState.StateTag stateTag) {
            this.stateTag = stateTag;
        }

        public final ProductReviewMediaListingState.StateTag getStateTag() {
            return stateTag;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingMessage.UpdateStateTagRequested)) {
                return false;
            }
            final ListingMessage.UpdateStateTagRequested other = (ListingMessage.UpdateStateTagRequested) o;
            // Compares tags by reference identity rather than by equals.
            return stateTag == other.stateTag;
        }

        @Override
        public int hashCode() {
            return stateTag.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateStateTagRequested(stateTag=" + stateTag + ")";
        }

    }

}
