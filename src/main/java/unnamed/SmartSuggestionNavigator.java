/*
 * Turns each kind of smart suggestion into a navigation call. Category, company, search and
 * search-query suggestions become a ListingRequest opened through ListingNavigator.INSTANCE, with
 * the caller's optional Integer passed through unchanged. Labels go to ProductLauncher, products
 * go to CompanyScreenLauncher, and multi-search suggestions start an activity from the given
 * context.
 */
package unnamed;

import android.content.Context;

import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.feature.multi.search.listing.MultiSearchListingComposableActivity;
import ua.midanor.b2c.feature.multi.search.listing.domain.model.MultiSearchListingModulePayload;

public final class SmartSuggestionNavigator implements SuggestionNavigator {
    @Override
    public void openCategoryListing(Context context, Integer num, SmartSuggestions.CategorySuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // A category listing is typed by the suggestion's alias, while the category id goes into
        // the request's third argument next to the title.
        ListingNavigator.INSTANCE.openListing(context, new ListingNavigation.Request.ListingRequest(new ListingType.Category(suggestion.getAlias()), suggestion.getTitle(), suggestion.getCategoryId(), false, null, 24, null), false, num);
    }

    @Override
    public void openCompanyListing(Context context, Integer num, SmartSuggestions.CompanySuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // A company listing needs both the company id and the search term in its ListingType, and
        // the company id is repeated as the third argument.
        ListingNavigator.INSTANCE.openListing(context, new ListingNavigation.Request.ListingRequest(new ListingType.Company(suggestion.getCompanyId(), suggestion.getSearchTerm()), suggestion.getTitle(), suggestion.getCompanyId(), false, null, 24, null), false, num);
    }

    @Override
    public void openLabel(Context context, SmartSuggestions.LabelSuggestion label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        // Passes the label's id, title, type and position to ProductLauncher. This method takes no
        // Integer parameter.
        ProductLauncher.launchLabel(context, label.getLabelId(), label.getTitle(), label.getLabelType(), label.getPosition());
    }

    @Override
    public void openMultiSearchListing(Context context, SmartSuggestions.MultiSearchSuggestion label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        // Builds the intent through the activity's companion, carrying the suggestion's search
        // terms in a MultiSearchListingModulePayload, and starts it with the given context.
        context.startActivity(MultiSearchListingComposableActivity.Companion.createIntent(context, new MultiSearchListingModulePayload(label.getSearchTerms())));
    }

    @Override
    public void openProductSuggestion(Context context, SmartSuggestions.ProductSuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // Supplies the product id, title and image URL from the suggestion.
        CompanyScreenLauncher.openProduct$default(context, suggestion.getProductId(), suggestion.getTitle(), suggestion.getImageUrl(), null, null, null, 112, null);
    }

    @Override
    public void openSearchListing(Context context, Integer num, SmartSuggestions.SearchSuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // Search listings use the search term both in the ListingType and as the third argument.
        ListingNavigator.INSTANCE.openListing(context, new ListingNavigation.Request.ListingRequest(new ListingType.Search(suggestion.getSearchTerm()), suggestion.getTitle(), suggestion.getSearchTerm(), false, null, 24, null), false, num);
    }

    @Override
    public void openSearchQuery(Context context, Integer num, SmartSuggestions.SearchQuerySuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // Builds the same request as openSearchListing and differs only in the suggestion type it
        // accepts.
        ListingNavigator.INSTANCE.openListing(context, new ListingNavigation.Request.ListingRequest(new ListingType.Search(suggestion.getSearchTerm()), suggestion.getTitle(), suggestion.getSearchTerm(), false, null, 24, null), false, num);
    }
}
