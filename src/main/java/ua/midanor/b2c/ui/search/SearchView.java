/*
 * Callbacks that SearchPresenter uses to drive the search screen, from the region label and
 * suggestions to history and opening results.
 */
package ua.midanor.b2c.ui.search;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.suggest.SuggestionModel;
import ua.midanor.b2c.ui.base.BaseView;
import ua.midanor.b2c.ui.search.results.InitialSearchData;

public interface SearchView extends BaseView {
    void setProgressIndicator(boolean active);

    /**
     * change is true only when the presenter got region id 777, which it shows under the
     * all_regions string.
     */
    void setSearchRegionName(String msg, boolean change);

    void showLastSearchQueries(ArrayList<String> queries);

    void hideLastSearchQueries();

    void showProductList(String query, InitialSearchData initialSearchData);

    String getString(@StringRes int id);

    void showSuggest(String query, ArrayList<SuggestionModel> model);
}
