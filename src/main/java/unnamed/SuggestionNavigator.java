/*
 * SuggestionListener that turns each kind of tapped suggestion into navigation through the held
 * NavController. Category, company, search and text suggestions open a listing, each with its own
 * ListingType. Labels go through UriNavigation, multi-search labels open a multi-search listing,
 * and company-screen suggestions open the company screen. Each handler first checks that its
 * context and suggestion are non-null.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavController;

import ua.midanor.b2c.core.filters.models.domain.model.ListingType;
import ua.midanor.b2c.feature.multi.search.listing.domain.model.MultiSearchListingModulePayload;

public final class SuggestionNavigator implements SuggestionListener {
    public final NavController navController;

    public SuggestionNavigator(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // SuggestionListener
    public void onCategory(Context context, Integer num, SuggestionItems.CategorySuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // The listing type is the suggestion's category id; the suggestion's title and search term
        // go into the destination params.
        ListingNavigation.open$default(ListingNavigation.INSTANCE, context, this.navController, new ListingNavigation.Destination.Params(new ListingType.Category(suggestion.getCategoryId()), suggestion.getTitle(), suggestion.getSearchTerm(), false, null, 24, null), false, null, null, 48, null);
    }

    @Override // SuggestionListener
    public void onCompany(Context context, Integer num, SuggestionItems.CompanySuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // The listing type carries both the company id and the search term. Here the company id,
        // not the search term, fills the params slot that the other listing handlers fill with the
        // search term.
        ListingNavigation.open$default(ListingNavigation.INSTANCE, context, this.navController, new ListingNavigation.Destination.Params(new ListingType.Company(suggestion.getCompanyId(), suggestion.getSearchTerm()), suggestion.getTitle(), suggestion.getCompanyId(), false, null, 24, null), false, null, null, 48, null);
    }

    @Override // SuggestionListener
    public void onLabel(Context context, SuggestionItems.LabelSuggestion label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        // Navigation is driven by the label's id, with its search term, title and subtitle passed
        // along; two arguments are passed as null.
        UriNavigation.INSTANCE.open(this.navController, label.getId(), null, null, label.getSearchTerm(), label.getTitle(), label.getSubtitle());
    }

    @Override // SuggestionListener
    public void onMultiSearch(Context context, SuggestionItems.MultiSearchLabel label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(label, "label");
        // Only the label's search term goes into the payload.
        MultiSearchNavigation.openMultiSearch(this.navController, new MultiSearchListingModulePayload(label.getSearchTerm()));
    }

    @Override // SuggestionListener
    public void onSearch(Context context, Integer num, SuggestionItems.SearchSuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // Opens a search listing for the search term, titled with the suggestion's title.
        ListingNavigation.open$default(ListingNavigation.INSTANCE, context, this.navController, new ListingNavigation.Destination.Params(new ListingType.Search(suggestion.getSearchTerm()), suggestion.getTitle(), suggestion.getSearchTerm(), false, null, 24, null), false, null, null, 48, null);
    }

    @Override // SuggestionListener
    public void onSearchText(Context context, Integer num, SuggestionItems.TextSuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // Routed exactly like onSearch, but for a TextSuggestion.
        ListingNavigation.open$default(ListingNavigation.INSTANCE, context, this.navController, new ListingNavigation.Destination.Params(new ListingType.Search(suggestion.getSearchTerm()), suggestion.getTitle(), suggestion.getSearchTerm(), false, null, 24, null), false, null, null, 48, null);
    }

    @Override // SuggestionListener
    public void onCompanyScreen(Context context, SuggestionItems.CompanyScreenSuggestion suggestion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        // Opens the company screen with the company id and both source values; the trailing
        // arguments are left as null.
        CompanyNavigation.openCompany$default(CompanyNavigation.INSTANCE, this.navController, context, suggestion.getCompanyId(), suggestion.getSource(), suggestion.getListViewedSource(), null, null, null, null, 480, null);
    }
}
