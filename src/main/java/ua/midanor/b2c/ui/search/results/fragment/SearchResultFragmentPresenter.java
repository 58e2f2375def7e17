/*
 * Presenter for a paged product list that comes from a search, a catalog category or a portal URL.
 * Each page load reads the region settings, builds a query map and requests a page through
 * ProductInteractor. It then runs the end-of-list check and either renders the page or maps the
 * error onto one of the view's states. Pagination state, the latest CatalogModel, the active
 * filter set, the sort and the search text live in fields shared by every path. The sort, filter
 * and search-text handlers reset that state and reload from offset 0. Row actions (favorites,
 * basket, seller call, sort and filter screens) are handled here, mostly behind a connectivity
 * check, and every Rx subscription goes into one CompositeSubscription that unbindView cancels.
 */
package ua.midanor.b2c.ui.search.results.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.criteo.events.ProductListViewEvent;
import com.criteo.events.product.Product;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.event.AddToBasketEvent;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;
import ua.midanor.b2c.data.model.network.search.ActiveFiltersModel;
import ua.midanor.b2c.data.model.network.search.BaseProductModel;
import ua.midanor.b2c.data.model.network.search.CatalogModel;
import ua.midanor.b2c.data.model.network.search.CategoryModel;
import ua.midanor.b2c.data.model.network.search.CompanyModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.model.network.search.ProsaleProductModel;
import ua.midanor.b2c.data.model.network.search.filter.Filter;
import ua.midanor.b2c.data.model.network.user.BasketAddProductResult;
import ua.midanor.b2c.data.model.network.user.RegionModel;
import ua.midanor.b2c.domain.interactor.BasketInteractor;
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor;
import ua.midanor.b2c.domain.interactor.ProductInteractor;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.model.mapper.ProductViewMapper;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.ui.search.results.InitialSearchData;
import ua.midanor.b2c.ui.search.results.filters.FilterSet;
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData;
import ua.midanor.b2c.ui.search.results.sort.SortType;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

/**
 * The fields below keep list state across page loads. Only refresh and the sort, filter and
 * search-text handlers reset the pagination markers.
 */
public class SearchResultFragmentPresenter extends BasePresenter<SearchResultFragmentView> {

    /**
     * Sent as the limit parameter of every page request; the offset is supplied separately by
     * whoever calls loadProductList.
     */
    static final int ITEM_PER_PAGE = 60;

    private RegionInteractor mRegionInteractor;
    private ProductInteractor mProductInteractor;
    private BasketInteractor mBasketInteractor;
    private UserInteractor mUserInteractor;
    private FavoriteProductsInteractor mFavoriteProductsInteractor;
    /**
     * Replaced by each successful page, so sorts, filters and category always come from the most
     * recent response; stays null until the first success.
     */
    private CatalogModel mCatalog;
    /**
     * buildQuery merges every query map into this object's params, so it accumulates the latest
     * limit, offset, sort and region values alongside the initial keys.
     */
    private InitialSearchData mInitialSearchData;
    /**
     * Both region fields are refreshed from the region settings right before each query is built,
     * and buildQuery reads them.
     */
    private RegionModel mCheckedRegion;
    private boolean isDeliveryAnotherRegionAvailable = true;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Offset of the most recent successful load; onLoad reloads from this value.
     */
    private int mLastCountProducts = 0;
    private boolean mEndOfPagination = false;
    /**
     * Last product id of the previous page, or -1 after a reset or an empty page; compared by
     * hackForElesticSearch.
     */
    private int mLastProductId = -1;
    private SortType mCurrSortType;
    private String mInternalSearchQuery;
    /**
     * Null means the next getActiveFilter call rebuilds the default set.
     */
    private HashSet<QueryData> mActiveFilter;
    /**
     * Controls the default presence_available filter and whether the rate-app prompt may show.
     */
    private boolean mIsSearchListing;

    /**
     * Only stores dependencies; nothing is requested until onLoad or refresh is called.
     */
    public SearchResultFragmentPresenter(RegionInteractor regionInteractor,
                                         ProductInteractor productInteractor,
                                         BasketInteractor basketInteractor,
                                         UserInteractor userInteractor,
                                         FavoriteProductsInteractor favoriteProductsInteractor,
                                         InitialSearchData initialSearchData,
                                         boolean isSearchListing) {
        mRegionInteractor = regionInteractor;
        mProductInteractor = productInteractor;
        mBasketInteractor = basketInteractor;
        mUserInteractor = userInteractor;
        mFavoriteProductsInteractor = favoriteProductsInteractor;
        mInitialSearchData = initialSearchData;
        mIsSearchListing = isSearchListing;

    }

    @Override
    public void bindView(@NonNull SearchResultFragmentView view) {
        super.bindView(view);
        // Every bind starts with the empty view hidden, whatever state the previous view showed.
        getView().hideEmptyView();
    }

    public void setInitialSearchData(InitialSearchData initialSearchData) {
        mInitialSearchData = initialSearchData;
    }

    @Nullable
    public CatalogModel getCatalog() {
        return mCatalog;
    }

    public void setCatalog(CatalogModel catalog) {
        mCatalog = catalog;
    }

    /**
     * Loads the first page from a portal URL. The subscriber flag makes the response's active
     * filters replace the query params and the UI filter set. Unlike loadProductList, this path
     * neither checks mEndOfPagination nor shows the progress indicator.
     */
    public void loadProductListByUrl(String url) {
        mSubscriptions.add(mProductInteractor.getByPortalUrl(encodeAdditionalChars(url))
                .map(catalogModel -> {
                    // Runs before the subscriber, so mEndOfPagination and mLastProductId are
                    // already updated when showData renders the page.
                    hackForElesticSearch(catalogModel.getProducts());
                    return catalogModel;
                })
                .subscribe(getProductSubscriber(0, true)));
    }

    /**
     * Clears the pagination markers and reloads from offset 0. It does not touch the progress
     * indicator or the empty view.
     */
    public void refresh() {
        mEndOfPagination = false;
        mLastProductId = -1;
        mSubscriptions.add(mRegionInteractor
                .getRegionSetting()
                .flatMap(setting -> {
                    mCheckedRegion = setting.getCheckedRegion();
                    isDeliveryAnotherRegionAvailable = setting.isDeliveryAnotherRegionApplied();
                    // A request counts as a catalog request when either category key is in the
                    // initial params, including keys merged in by earlier buildQuery calls.
                    boolean isCatalog = mInitialSearchData.getQueryParams().containsKey("category_alias")
                            || mInitialSearchData.getQueryParams().containsKey("category");
                    return mProductInteractor.getByQuery(buildQuery(0), isCatalog);
                })
                .map(catalogModel -> {
                    hackForElesticSearch(catalogModel.getProducts());
                    return catalogModel;
                })
                .subscribe(getProductSubscriber(0, false)));
    }

    public void loadProductList(final int offset, final boolean isRefresh) {
        // Once set, the flag blocks every later page load until sort, filters, search text or
        // refresh reset it. refresh and loadProductListByUrl do not check it.
        if (mEndOfPagination) return;

        // The progress indicator is turned off again in showData or handleError.
        getView().setProgressIndicator(true);
        // onLoad passes isRefresh as true, so a reload keeps whatever empty view is already shown.
        if (!isRefresh) getView().hideEmptyView();
        mSubscriptions.add(mRegionInteractor
                .getRegionSetting()
                .flatMap(setting -> {
                    mCheckedRegion = setting.getCheckedRegion();
                    isDeliveryAnotherRegionAvailable = setting.isDeliveryAnotherRegionApplied();
                    boolean isCatalog = mInitialSearchData.getQueryParams().containsKey("category_alias")
                            || mInitialSearchData.getQueryParams().containsKey("category");
                    return mProductInteractor.getByQuery(buildQuery(offset), isCatalog);
                })
                .map(catalogModel -> {
                    hackForElesticSearch(catalogModel.getProducts());
                    return catalogModel;
                })
                .subscribe(getProductSubscriber(offset, false)));
    }

    @NonNull
    private SingleSubscriber<CatalogModel> getProductSubscriber(final int nowSize, final boolean isInitByPortalUrl) {
        return new SingleSubscriber<CatalogModel>() {
            @Override
            public void onSuccess(CatalogModel value) {
                if (isInitByPortalUrl) {
                    ActiveFiltersModel activeFiltersModel = value.getActiveFiltersModel();
                    if (activeFiltersModel != null) {
                        HashMap<String, String> activeFilters = activeFiltersModel.getActiveQueryParams();
                        setTitleIfAvailable(activeFilters);
                        // refreshQuery is called before the server's params are added. The same
                        // map then rebuilds mActiveFilter, so later page requests and the filter
                        // screen follow what the URL resolved to.
                        mInitialSearchData.refreshQuery();
                        mInitialSearchData.addQueryParams(activeFilters);
                        fillActiveFiltersForUiRendering(activeFilters);
                    }
                }
                showData(value, nowSize);
            }

            @Override
            public void onError(Throwable error) {
                handleError(error, nowSize);
            }
        };
    }

    // Stops pagination when the last product repeats on a near-empty page or only prosale items come back
    private void hackForElesticSearch(ArrayList<BaseProductModel> products) {
        // Example: the previous page ended with id 42 and the new page holds one product with id
        // 42, so pagination ends. Any empty page also ends it, because hasOnlyProsale returns true
        // for an empty list.
        int nowLastProductId = getLastProductId(products);
        if (((mLastProductId == nowLastProductId && products.size() <= 1)) || hasOnlyProsale(products)) {
            mEndOfPagination = true;
        }
        // Stored after the comparison, so the next page is compared with this one.
        mLastProductId = nowLastProductId;
    }

    private void setTitleIfAvailable(HashMap<String, String> activeFilters) {
        // When both keys are present, q wins over tag for the title.
        if (activeFilters.containsKey("q")) {
            String query = activeFilters.get("q");
            getView().showTitle(query);
        } else if (activeFilters.containsKey("tag")) {
            String tag = activeFilters.get("tag");
            getView().showTitle(tag);
        }
    }

    /**
     * Rebuilds mActiveFilter from a params map. It is cleared first, so a null map leaves it null
     * and the next getActiveFilter call builds the default set, plus presence_available on a
     * search listing. Entries with null values are skipped. Every other entry becomes a QueryData
     * with empty first and last fields, and url and q values are percent-encoded.
     */
    private void fillActiveFiltersForUiRendering(HashMap<String, String> activeFilters) {
        mActiveFilter = null;
        if (activeFilters == null) {
            Timber.i("Incoming filters is null");
            return;
        }
        Set<Map.Entry<String, String>> entries = activeFilters.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value != null) {
                if (key.equals("url") || key.equals("q")) {
                    value = encodeAdditionalChars(value);
                }
                QueryData queryData = new QueryData("", key, value, "");
                getActiveFilter().add(queryData);
            }
        }
    }

    private String encodeAdditionalChars(String str) {
        // Encodes only these four characters; for example, "a/b?c" becomes "a%2Fb%3Fc". Characters
        // such as & or % pass through unchanged.
        return str.replace(";", "%3B")
                .replace("/", "%2F")
                .replace(":", "%3A")
                .replace("?", "%3F");
    }

    /**
     * Maps a failed page load onto a view state. nowSize 0 means the list has no earlier page to
     * keep. Example: NO_RESULT shows the empty view on any page, while a non-network error on
     * offset 60 only hides the progress indicator.
     */
    private void handleError(Throwable error, int nowSize) {
        if (getView() != null) {
            getView().setProgressIndicator(false);
            ErrorType errorType = ErrorType.getType(error);
            if (errorType.isNetworkError()) {
                NetworkError.Type networkError = errorType.getNetworkError();
                if (networkError == NetworkError.Type.NO_CONNECTION) {
                    getView().noNetwork();
                    // With no connection, a full error view appears only for a first-page
                    // request. Later pages keep the list already shown. Network types not listed
                    // here only hide the progress indicator.
                    if (nowSize == 0) {
                        getView().showErrorView();
                    } else {
                        getView().showError(R.string.error_fetch_data);
                    }
                } else if (networkError == NetworkError.Type.NOT_FOUND || NetworkError.Type.BAD_REQUEST == networkError) {
                    getView().showNoDataView();
                } else if (networkError == NetworkError.Type.NO_RESULT) {
                    getView().showEmptyView();
                } else if (networkError == NetworkError.Type.INTERNAL_SERVER_ERROR) {
                    getView().showErrorView();
                }
            } else if (errorType.isDefaultError()) {
                if (nowSize == 0) {
                    getView().showEmptyView();
                }
            } else {
                if (nowSize == 0) {
                    getView().showEmptyView();
                }
            }
        }
    }

    /**
     * Renders a loaded page and enables the filter button. mCatalog becomes this page's model, so
     * filters and sorts shown later come from it.
     */
    private void showData(CatalogModel value, int nowSize) {
        getView().setProgressIndicator(false);
        getView().canShowFilter(true);
        getView().hideEmptyView();


        mCatalog = value;
        CategoryModel category = mCatalog.getCategory();
        // A category caption overrides any title set earlier from q or tag.
        if (category != null) {
            String caption = category.getCaption();
            getView().showTitle(caption);
        }

        mLastCountProducts = nowSize;
        // First page: the flag argument is false and the list is replaced; resetAdapter follows
        // only when products arrived, otherwise the no-data view is shown. Later pages pass true.
        if (nowSize == 0) {
            getView().showProductList(ProductViewMapper.mapBase(value.getProducts()), false, false);
            if (value.getProducts().size() > 0) {
                getView().resetAdapter();
            } else {
                getView().showNoDataView();
            }
        } else {
            getView().showProductList(ProductViewMapper.mapBase(value.getProducts()), true, false);
        }
        // Tracking events are built on the io scheduler and handed to the view on the main thread;
        // any failure there is dropped without touching the list.
        mSubscriptions.add(collectDataForCriteo(value.getProducts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productListViewEvent -> {
                    getView().sendToCriteo(productListViewEvent);
                }, throwable -> {
                }));
    }

    /**
     * Defer postpones building the event until subscription, so the loop runs on the io scheduler
     * set in showData. Prosale entries are unwrapped to their inner product, and entries with an
     * empty price are skipped. Example: a product with price "12.5" followed by a prosale entry
     * with an empty price yields an event holding only the first product, valued at 12.5.
     */
    private Single<ProductListViewEvent> collectDataForCriteo(ArrayList<BaseProductModel> load) {
        return Single.defer(() -> {
            List<Product> products = new ArrayList<>();
            // Takes at most 6 items from the start of the list. A list of 4 gives indices 0
            // to 3, and a list of 1 gives index 0.
            for (int i = 0; i < 6 && i < load.size(); i++) {
                BaseProductModel productModel = load.get(i);
                if (productModel instanceof ProductModel) {
                    ProductModel model = ((ProductModel) productModel);
                    if (!TextUtils.isEmpty(model.getPrice())) {
                        products.add(new Product(String.valueOf(model.getId()), Double.valueOf(model.getPrice())));
                    }
                } else if (productModel instanceof ProsaleProductModel) {
                    ProductModel model = ((ProsaleProductModel) productModel).getProduct();
                    if (!TextUtils.isEmpty(model.getPrice())) {
                        products.add(new Product(String.valueOf(model.getId()), Double.valueOf(model.getPrice())));
                    }
                }
            }

            ProductListViewEvent productListViewEvent = new ProductListViewEvent(products);
            // The currency is fixed to UAH for every event.
            productListViewEvent.setCurrency(Currency.getInstance("UAH"));

            return Single.just(productListViewEvent);
        });
    }

    /**
     * Returns the id of the last item, unwrapping a prosale entry to its product; any other type
     * is cast to ProductModel. An empty list gives -1, the same value used after a reset.
     */
    private int getLastProductId(ArrayList<BaseProductModel> baseProductModels) {
        int lastId;
        if (baseProductModels.size() > 0) {
            BaseProductModel lastProduct = baseProductModels.get(baseProductModels.size() - 1);
            if (lastProduct instanceof ProsaleProductModel) {
                ProsaleProductModel prosaleProduct = (ProsaleProductModel) lastProduct;
                ProductModel productModel = prosaleProduct.getProduct();
                lastId = productModel.getId();
            } else {
                ProductModel productModel = (ProductModel) lastProduct;
                lastId = productModel.getId();
            }
        } else {
            lastId = -1;
        }

        return lastId;
    }

    /**
     * Returns true for an empty list, since no item disproves it.
     */
    private boolean hasOnlyProsale(ArrayList<BaseProductModel> baseProductModels) {
        boolean hasOnly = true;

        for (BaseProductModel baseProduct : baseProductModels) {
            if (!(baseProduct instanceof ProsaleProductModel)) {
                hasOnly = false;
                break;
            }
        }
        return hasOnly;
    }

    /**
     * The click handlers below share this pattern: act only when the interactor reports a
     * connection, otherwise show the no-network state.
     */
    public void onProductClick(int productId) {
        if (mProductInteractor.isConnected()) {
            getView().showProductCard(productId);
        } else {
            getView().noNetwork();
        }
    }

    public void onProsaleProductClick(int productId, @NonNull String prosaleToken) {
        if (mProductInteractor.isConnected()) {
            getView().showProsaleProductCard(productId, prosaleToken);
        } else {
            getView().noNetwork();
        }
    }

    /**
     * The in-progress flag is set before the request and cleared in both outcomes. Adding tags the
     * item with the current category id and sends analytics first, while removing sends only the
     * product id.
     */
    public void onFavoriteClick(@NonNull ProductViewModel productEntity, boolean favoriteState) {
        productEntity.setFavoriteInProgress(true);
        if (favoriteState) {
            if (mCatalog.getCategory() != null) {
                productEntity.setCategoryId(String.valueOf(mCatalog.getCategory().getId()));
            }
            AnalyticsWrapper.getAnalyticsWrapper().sendAddFavoriteProductEventToFA(productEntity);
            mSubscriptions.add(mFavoriteProductsInteractor.addFavorite(productEntity)
                    .subscribe(success -> {
                        productEntity.setFavoriteInProgress(false);
                        productEntity.setInFavorites(true);
                        getView().successAddToFavorite(productEntity);
                    }, throwable -> {
                        productEntity.setFavoriteInProgress(false);
                        handleNetworkError(throwable);
                        getView().errorAddToFavorite(productEntity);
                    }));
        } else {
            mSubscriptions.add(mFavoriteProductsInteractor.removeFavorite(productEntity.getId()).subscribe(success -> {
                productEntity.setFavoriteInProgress(false);
                productEntity.setInFavorites(false);
                getView().successRemoveFromFavorite(productEntity);
            }, throwable -> {
                productEntity.setFavoriteInProgress(false);
                handleNetworkError(throwable);
                getView().errorRemoveFromFavorite(productEntity);
            }));
        }
    }

    /**
     * The sort list comes from the latest page's catalog.
     */
    public void openSortTypeChooser() {
        if (mProductInteractor.isConnected()) {
            ArrayList<String> sortsAvailable = (ArrayList<String>) mCatalog.getPossibleSorts();
            getView().showSortTypes(sortsAvailable);
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Sort_Screen", "Open Sort", "");
        } else {
            getView().noNetwork();
        }
    }

    public void onFilterClick() {
        if (mProductInteractor.isConnected()) {
            // With no catalog loaded, the filter screen still opens with empty lists; a category
            // id of -1 is treated as no category.
            ArrayList<Filter> allFilters = mCatalog == null ? new ArrayList<>() : mCatalog.getAllFilters();
            ArrayList<Filter> popularFilters = mCatalog == null ? new ArrayList<>() : mCatalog.getPopularFilters();
            CategoryModel currentCategory = (mCatalog == null || mCatalog.getCategory() == null
                    || mCatalog.getCategory().getId() == -1) ? null : mCatalog.getCategory();
            getView().showFilters(popularFilters, allFilters, getActiveFilter(),
                    mCatalog == null ? new ArrayList<>() : mCatalog.getTopCategories(), currentCategory);
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Filter", "Open", "");
        } else {
            getView().noNetwork();
        }
    }

    public void onBasketClick() {
        if (mProductInteractor.isConnected()) {
            getView().showBasket();
        } else {
            getView().noNetwork();
        }
    }

    /**
     * The basket count is raised at once, before the request finishes; on failure addToBasket
     * reports errorAddToBasket with the product id. Analytics are sent whether or not the add
     * succeeds.
     */
    public void onAddBasketClick(@NonNull ProductModel productEntity) {
        if (mProductInteractor.isConnected()) {
            if (mCatalog.getCategory() != null) {
                productEntity.setCategoryId(String.valueOf(mCatalog.getCategory().getId()));
            }
            AnalyticsWrapper.getAnalyticsWrapper().sendEnhancedEcommerce(productEntity, "add");
            addToBasket(productEntity.getId(), String.valueOf(productEntity.getMinimumOrderQuantity()));
            getView().increaseBasketCount();
            AnalyticsWrapper.getAnalyticsWrapper().sendFabricAddToBasketEvent(
                    productEntity.getPrice(),
                    productEntity.getPriceCurrency(),
                    productEntity.getName(),
                    productEntity.getSku()
            );
            AnalyticsWrapper.getAnalyticsWrapper().sendAddProductToBasketEventToFA(productEntity);
        } else {
            getView().noNetwork();
        }
    }

    private void addToBasket(final int productId, String quantity) {
        // A minimum order quantity of 0 becomes 1, while 5 stays 5. The string must parse as an
        // integer, or parseInt throws.
        quantity = Integer.parseInt(quantity) == 0 ? "1" : quantity;
        AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / add to cart");
        mSubscriptions.add(mBasketInteractor.addToBasket(productId, Integer.valueOf(quantity))
                .subscribe(new SingleSubscriber<BasketAddProductResult>() {
                    @Override
                    public void onSuccess(BasketAddProductResult value) {
                        // Success is broadcast on the default EventBus with the product id, so
                        // other screens can react.
                        EventBus.getDefault().post(new AddToBasketEvent(productId));
                    }

                    @Override
                    public void onError(Throwable error) {
                        String message = "Не удалось добавить в корзину товар";
                        ErrorType errorType = ErrorType.getType(error);
                        // No connection shows the no-network state. Other network errors show
                        // their reason only when it is non-empty, and non-network errors show the
                        // fixed message. errorAddToBasket is called in every case.
                        if (errorType.isNetworkError()) {
                            NetworkError.Type networkError = errorType.getNetworkError();
                            if (networkError == NetworkError.Type.NO_CONNECTION) {
                                getView().noNetwork();
                            } else if (!errorType.getNetworkReason().isEmpty()) {
                                getView().showToastFragment(errorType.getNetworkReason());
                            }
                        } else {
                            getView().showToastFragment(message);
                        }
                        getView().errorAddToBasket(productId);
                    }
                }));
    }

    /**
     * Passes the whole phone array to the view when it exists and is non-empty; otherwise a fixed
     * toast is shown. The phonecall view event is sent in both cases.
     */
    public void callSeller(@NonNull ProductModel productEntity) {
        CompanyModel company = productEntity.getCompany();
        if (company != null && company.getPhones() != null && company.getPhones().length > 0) {
            String[] arr = company.getPhones();
            getView().makeCall(arr);
        } else {
            getView().showToastFragment("Не доступных номеров продавца");
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / phonecall");
    }

    /**
     * Example: no sort, no search text, offset 120, delivery to other regions off, region id 5 and
     * no company key give limit=60, offset=120, delivery_type=local, facet_region=5. Active
     * filters are not added to this map; they go to FilterSet.INSTANCE. The map is also merged
     * into the initial search params.
     */
    private Map<String, String> buildQuery(final int nowSize) {
        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("limit", String.valueOf(ITEM_PER_PAGE));
        if (mCurrSortType != null) {
            filterMap.put("sort", mCurrSortType.getKey());
        }
        if (mInternalSearchQuery != null) {
            filterMap.put("q", mInternalSearchQuery);
        }
        filterMap.put("offset", String.valueOf(nowSize));

        // With a company key present, delivery_type is always delivery and the region facet is
        // left out.
        final boolean searchInCompany = mInitialSearchData.getQueryParams().containsKey("company");

        filterMap.put("delivery_type", (isDeliveryAnotherRegionAvailable || searchInCompany) ? "delivery" : "local");
        // Region filtering is skipped when no region is checked, when its id is 777, or when
        // searching inside a company.
        if (mCheckedRegion == null || mCheckedRegion.getId() == 777 || searchInCompany) {
            filterMap.remove("facet_region");
        } else {
            filterMap.put("facet_region", String.valueOf(mCheckedRegion.getId()));
        }

        FilterSet.INSTANCE.setSQueryData(getActiveFilter());
        sendAnalytic(getActiveFilter(), filterMap);

        mInitialSearchData.getQueryParams().putAll(filterMap);
        return filterMap;
    }

    /**
     * Resets pagination and stores the sort. The title update, reload and analytics happen only
     * while a view is bound.
     */
    public void onSortTypeChanged(SortType sortType) {
        mEndOfPagination = false;
        mLastProductId = -1;
        Timber.i("onSortTypeChanged key: " + sortType.getKey());
        mCurrSortType = sortType;
        if (getView() != null) {
            getView().setSortMethodTitle(sortType.getTitle());
            loadProductList(0, false);
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Sort_Screen", "Sort_done", sortType.getTitle());
        }
    }

    /**
     * Resets pagination and reloads the first page with the new filter set; setActiveFilter may
     * replace an empty or default-only set with one built from the initial params.
     */
    public void onFiltersChanged(HashSet<QueryData> activeFilter) {
        mEndOfPagination = false;
        mLastProductId = -1;
        setActiveFilter(activeFilter);
        loadProductList(0, false);
    }

    /**
     * Rebuilds the active filters from the initial params first. It then loads either by portal
     * URL or by query from the last loaded offset, with isRefresh true so a shown empty view
     * stays.
     */
    public void onLoad() {
        fillActiveFiltersForUiRendering(mInitialSearchData.getQueryParams());
        if (mInitialSearchData.isContainPortalUrl()) {
            loadProductListByUrl(mInitialSearchData.getPortalUrl());
        } else {
            loadProductList(mLastCountProducts, true);
        }
    }

    /**
     * Empty text clears the stored query, so buildQuery leaves q out; any text change resets
     * pagination and reloads from offset 0.
     */
    public void onSearchTextChanged(String text) {
        mEndOfPagination = false;
        mLastProductId = -1;
        if (text.isEmpty()) {
            mInternalSearchQuery = null;
        } else {
            mInternalSearchQuery = text;
        }
        loadProductList(0, false);
    }

    public void rateAppWasShowed() {
        mUserInteractor.setRateAppShow(true);
    }

    public boolean getRateAppShowState() {
        // The prompt is allowed only on a search listing and when the user interactor says it is
        // due.
        boolean showRateApp = mUserInteractor.isRateAppNeedToShow() && mIsSearchListing;
        return showRateApp;
    }

    /**
     * Creates the set on first use. On a search listing it starts with presence_available=true
     * (last field "bottom"), so callers never get null.
     */
    public HashSet<QueryData> getActiveFilter() {
        if (mActiveFilter == null) {
            mActiveFilter = new HashSet<>();
            if (mIsSearchListing) {
                mActiveFilter.add(new QueryData("", "presence_available", "true", "bottom"));
            }
        }
        return mActiveFilter;
    }

    /**
     * Stores the given set. If it is empty, or holds exactly one entry keyed presence_available
     * (&& binds before ||), it is discarded and rebuilt from the initial params. Example: a set
     * holding only presence_available is replaced by filters taken from the initial params.
     */
    public void setActiveFilter(@NonNull HashSet<QueryData> activeFilter) {
        mActiveFilter = activeFilter;

        int activeFilterCount = getActiveFilter().size();

        if (activeFilterCount == 0 || activeFilterCount == 1 && getActiveFilter().iterator().next().getKey().equals("presence_available")) {
            fillActiveFiltersForUiRendering(mInitialSearchData.getQueryParams());
        }
    }

    /**
     * Sends one Filter/apply event only when at least one filter exists. Duplicate analytic types
     * collapse into one. Example: types A and B, region 5 and delivery type local give
     * "|A|B|5|local|", where A and B follow HashSet order, not insertion order.
     */
    private void sendAnalytic(Set<QueryData> setFilterDynamic, HashMap<String, String> mapFilterStatic) {
        Set<String> setFilters = new HashSet<>();
        for (QueryData data : setFilterDynamic) {
            setFilters.add(data.getAnalyticType());
        }
        if (!setFilters.isEmpty()) {
            String filter = "";
            for (String queryData : setFilters) {
                filter = filter + "|" + queryData;
            }
            if (mapFilterStatic.containsKey("facet_region"))
                filter = filter + "|" + mapFilterStatic.get("facet_region");
            if (mapFilterStatic.containsKey("delivery_type"))
                filter = filter + "|" + mapFilterStatic.get("delivery_type");
            filter = filter + "|";
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Filter", "apply", filter);
        }
    }

    @Override
    public void unbindView() {
        // Cancels every pending load, favorite, basket and tracking request before the view is
        // released.
        mSubscriptions.unsubscribe();
        super.unbindView();
    }

    /**
     * Both tooltip methods only pass through to the stored flag in the user interactor.
     */
    public void closeToolTip() {
        mUserInteractor.setCloseToolTip(true);
    }

    public boolean isClosedToolTip() {
        return mUserInteractor.isClosedToolTip();
    }
}
