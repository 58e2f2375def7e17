/*
 * Runs the search screen's logic between a SearchView and two interactors. Binding a view loads
 * the saved region setting and shows its name, and that name is also the region sent with
 * analytics. search either shows stored history for an empty query or asks the suggestion service
 * for matches. The click handlers store the query, build an InitialSearchData and open the product
 * list. Every Rx subscription goes into one CompositeSubscription that unbindView clears, so
 * bindView has to come before any call that reaches getView.
 */
package ua.midanor.b2c.ui.search;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;

import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;
import ua.midanor.b2c.data.model.database.RegionSettings;
import ua.midanor.b2c.data.model.network.suggest.SuggestionModel;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.domain.interactor.ProductInteractor;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.ui.search.results.InitialSearchData;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;
import unnamed.ApplicationConfig;

public class SearchPresenter extends BasePresenter<SearchView> {

    private static final String SUGGEST_URL = "https://ac.shop.example/search.js";

    private ProductInteractor mProductInteractor;
    private RegionInteractor mRegionInteractor;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private String mSearchString;
    /**
     * Starts at -1 and becomes 0 once search sends a request; the retry callback repeats the
     * search only when it holds 0, so a retry before any request does nothing.
     */
    private byte last_network_action = -1;

    private String mAnalyticRegion;
    /**
     * Region label put into every analytics bundle; it stays null until the region load succeeds
     * or setAnalyticRegion is called, so a click before then sends a null region.
     */
    private String mAnalyticRegionName;

    private NetworkUtil.IRetryCallback mRetryCallback = new NetworkUtil.IRetryCallback() {
        @Override
        public void onRetry(View view) {
            // Re-runs the last stored query through search, which reissues the suggestion request.
            if (last_network_action == 0) search(mSearchString);
        }
    };

    public SearchPresenter(ProductInteractor productInteractor, RegionInteractor regionInteractor) {
        mProductInteractor = productInteractor;
        mRegionInteractor = regionInteractor;
    }

    @Override
    public void bindView(@NonNull SearchView view) {
        super.bindView(view);
        // The region lookup starts on every bind, so the region label is refreshed each time a
        // view attaches.
        initializeSearchRegion();
    }

    @Override
    public boolean isConnected() {
        return mProductInteractor.isConnected();
    }

    /**
     * Reads the saved region setting. The id 777 is shown under the all_regions string instead of
     * its caption and passed to the view with the flag set to true; any other id is shown with its
     * own caption and false. Only a no-connection network error reaches the view, through
     * noNetwork, and other failures give no feedback.
     */
    private void initializeSearchRegion() {
        mSubscriptions.add(
                mRegionInteractor.getRegionSetting()
                        .subscribe(new SingleSubscriber<RegionSettings>() {
                            @Override
                            public void onSuccess(RegionSettings value) {
                                RegionModel selected = value.getCheckedRegion();
                                String name = selected.getCaption();
                                if (selected.getId() == 777) {
                                    name = getView().getString(R.string.all_regions);
                                }
                                mAnalyticRegionName = name;
                                getView().setSearchRegionName(name, selected.getId() == 777);
                            }

                            @Override
                            public void onError(Throwable error) {
                                ErrorType type = ErrorType.getType(error);
                                if (type.isNetworkError()) {
                                    NetworkError.Type networkType = type.getNetworkError();
                                    if (networkType == NetworkError.Type.NO_CONNECTION) {
                                        getView().noNetwork();
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * An empty query with a null list is what the view receives to show its empty state.
     */
    private void setEmptyView() {
        getView().showSuggest("", null);
    }

    /**
     * The suggestion service's address. A run pointed at a backend of its own (the setting that
     * ApplicationConfig reads) asks that server.
     */
    private static String getSuggestUrl() {
        String server = System.getProperty(ApplicationConfig.SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return SUGGEST_URL;
        }
        // A server value without a trailing slash gains one before search.js, so "base" and
        // "base/" both give "base/search.js"; an unset or empty value keeps the built-in address.
        return (server.endsWith("/") ? server : server + "/") + "search.js";
    }

    public NetworkUtil.IRetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    /**
     * query must be non-null, as isEmpty is called on it. An empty query makes no network request
     * and leaves last_network_action as it was. Each non-empty call adds a new subscription
     * without cancelling earlier ones, and the success callback hands back the query captured at
     * call time together with its suggestions. Only a missing connection is reported on error.
     */
    public void search(String query) {
        mSearchString = query;
        if (query.isEmpty()) {
            tryShowHistory();
        } else {
            last_network_action = 0;
            mSubscriptions.add(
                    mProductInteractor.suggestProduct(getSuggestUrl(), query)
                            .subscribe(new SingleSubscriber<ArrayList<SuggestionModel>>() {
                                @Override
                                public void onSuccess(ArrayList<SuggestionModel> model) {
                                    getView().showSuggest(query, model);
                                }

                                @Override
                                public void onError(Throwable error) {
                                    ErrorType type = ErrorType.getType(error);
                                    if (type.isNetworkError()) {
                                        NetworkError.Type networkType = type.getNetworkError();
                                        if (networkType == NetworkError.Type.NO_CONNECTION) {
                                            getView().noNetwork();
                                        }
                                    }

                                }
                            })
            );
        }
    }


    /**
     * Loads stored past queries; a non-empty list is shown as history, and an empty one falls back
     * to the empty view.
     */
    public void tryShowHistory() {
        mSubscriptions.add(
                mProductInteractor.getLastSearchProducts()
                        .subscribe(queries -> {
                            if(!queries.isEmpty()) {
                                getView().showLastSearchQueries(queries);
                            } else {
                                setEmptyView();
                            }
                        })
        );
    }

    /**
     * Stores the suggestion's query in history, then opens results captioned with the suggestion's
     * name. Semicolons are percent-encoded, so "a;b" is sent as "a%3Bb", and a category id of 0
     * adds no category to the request. The type picks the analytics event: category, search_term
     * and tag each send one event and one "view_search_results" bundle with their own type, and
     * any other type sends none. The analytics term is the typed text, not the suggestion.
     */
    public void onSuggestClick(String query, SuggestionModel suggestionEntity) {
        mProductInteractor.addSearchQuery(suggestionEntity.getQuery());
        InitialSearchData initialSearchData = new InitialSearchData();
        initialSearchData.setAnalyticsContext("search");
        initialSearchData.setCaption(suggestionEntity.getName());
        String replaced = suggestionEntity.getQuery().replace(";", "%3B");
        initialSearchData.setRequestQuery(replaced.toString());
        if (suggestionEntity.getCategoryId() != 0) {
            initialSearchData.setRequestCategoryId(String.valueOf(suggestionEntity.getCategoryId()));
        }
        getView().showProductList(query, initialSearchData);
        if (suggestionEntity.getType().equals("category")) {
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "search_suggest_category", query);
            Bundle bundle = new Bundle();
            bundle.putString("search_term", query);
            bundle.putString("type", "search_suggest_category");
            bundle.putString("region", mAnalyticRegionName);
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("view_search_results", bundle);
        } else if (suggestionEntity.getType().equals("search_term")) {
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "search_suggest_term", query);
            Bundle bundle = new Bundle();
            bundle.putString("search_term", query);
            bundle.putString("type", "search_suggest_term");
            bundle.putString("region", mAnalyticRegionName);
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("view_search_results", bundle);
        } else if (suggestionEntity.getType().equals("tag")) {
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "search_suggest_tag", query);
            Bundle bundle = new Bundle();
            bundle.putString("search_term", query);
            bundle.putString("type", "search_suggest_tag");
            bundle.putString("region", mAnalyticRegionName);
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("view_search_results", bundle);
        }
    }

    /**
     * Handles a query submitted without picking a suggestion. An empty query is ignored entirely;
     * otherwise the raw text is saved, used as both request query and caption, and reported as
     * type search_term.
     */
    public void onRawSearchClick(String query) {
        if (!query.isEmpty()) {
            mProductInteractor.addSearchQuery(query);
            InitialSearchData initialSearchData = new InitialSearchData();
            initialSearchData.setAnalyticsContext("search");
            initialSearchData.setRequestQuery(query);
            initialSearchData.setCaption(query);
            getView().showProductList(query, initialSearchData);

            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "search_term", query);
            Bundle bundle = new Bundle();
            bundle.putString("search_term", query);
            bundle.putString("type", "search_term");
            bundle.putString("region", mAnalyticRegionName);
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("view_search_results", bundle);

        }
    }

    @Override
    public void unbindView() {
        // Subscriptions are cleared before the base unbind, so no pending region, suggestion or
        // history callback runs after the view is unbound.
        mSubscriptions.clear();
        super.unbindView();
    }

    /**
     * Deletes stored history first, then hides the history list and shows the empty state.
     */
    void clearHistory() {
        mProductInteractor.clearSearchHistory();
        getView().hideLastSearchQueries();
        setEmptyView();
    }

    /**
     * Writes the same field the region load writes, so whichever runs last decides the region sent
     * with analytics.
     */
    public void setAnalyticRegion(String analyticRegion) {
        this.mAnalyticRegionName = analyticRegion;
    }

}
