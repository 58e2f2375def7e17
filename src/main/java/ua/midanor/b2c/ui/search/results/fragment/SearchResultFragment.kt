/*
 * Shows a product listing in a two-column grid and serves as the view for
 * SearchResultFragmentPresenter: user actions go to the presenter, which calls back methods such
 * as showProductList, showEmptyView or showSortTypes. The host activity must implement
 * SearchFragmentEventListener, and that listener receives every change to the header's title, sort
 * and filter icons, text colours and visibility. On recreation, the sort name, active filters,
 * catalog, page and scroll position go through the Bundle, while the product list goes through
 * AndroidMemoryCache under a key tied to the host activity. EventBus events posted elsewhere keep
 * the basket and favorite flags of the shown items in step. setInitialSearchData must run before
 * onViewCreated, because that is where the presenter is built from it.
 */
package ua.midanor.b2c.ui.search.results.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.criteo.events.ProductListViewEvent

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber
import kotlin.math.roundToLong

import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.data.event.AddToBasketEvent
import ua.midanor.b2c.data.event.AddToFavoritesEvent
import ua.midanor.b2c.data.event.RemoveFromBasketEvent
import ua.midanor.b2c.data.event.RemoveFromFavoritesEvent
import ua.midanor.b2c.data.model.network.search.BaseProductModel
import ua.midanor.b2c.data.model.network.search.CategoryModel
import ua.midanor.b2c.data.model.network.search.ProductModel
import ua.midanor.b2c.data.model.network.search.filter.Filter
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.domain.interactor.RegionInteractor
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.model.view.ProductViewModel
import ua.midanor.b2c.model.view.ProsaleProductViewModel
import ua.midanor.b2c.ui.company.CompanyActivity
import ua.midanor.b2c.ui.search.results.InitialSearchData
import ua.midanor.b2c.ui.search.results.SearchResultActivity
import ua.midanor.b2c.ui.search.results.filters.FilterSet
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter
import ua.midanor.b2c.ui.search.results.sort.SortListAdapter
import ua.midanor.b2c.ui.search.results.sort.SortType
import ua.midanor.b2c.util.AndroidMemoryCache
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.analytics.AnalyticsProsaleTakeRate
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.util.ui.EndlessRecyclerOnScrollListener
import ua.midanor.b2c.util.ui.NetworkUtil
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.visible

class SearchResultFragment : Fragment(), SearchResultFragmentView {
    /**
     * Assigned in onViewCreated. onViewStateRestored and onSaveInstanceState also use it, and they
     * run after onViewCreated, so it is set by then.
     */
    private lateinit var presenter: SearchResultFragmentPresenter
    /**
     * The host activity, cast in onAttach. It receives all header updates (title, sort and filter
     * icons, colours, basket count).
     */
    private var searchFragmentEventListener: SearchFragmentEventListener? = null

    /**
     * Created in initView. The EventBus handlers, the presenter callbacks and the span lookup all
     * change the list through it.
     */
    private var adapter: SearchResultAdapter? = null
    @BindView(R.id.progressBarSearch)
    @JvmField
    var progressBar: ProgressBar? = null
    @BindView(R.id.llEmptySearch)
    @JvmField
    var llEmpty: LinearLayout? = null
    @BindView(R.id.llNoDataSearch)
    @JvmField
    var llNoData: NestedScrollView? = null
    @BindView(R.id.llError)
    @JvmField
    var llError: View? = null
    @BindView(R.id.recycle_viewSearch)
    @JvmField
    var recycleView: RecyclerView? = null
    @BindView(R.id.swipeRefreshLayout)
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    @BindView(R.id.rootViewFragment)
    @JvmField
    var rootView: FrameLayout? = null

    /**
     * Requests further pages through onLoadMore. Its page is saved in the Bundle and passed back
     * to reset on restore.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Handed to the presenter and used for analytics context and the initial "sort" query check.
     * It stays null only until onCreate, which substitutes an empty instance.
     */
    private var initialSearchData: InitialSearchData? = null

    private var sortDialog: BottomSheetDialog? = null
    /**
     * Title of the current sort. Set to the rating-sort string on first creation, then replaced on
     * each sort choice. It is saved and restored across recreation.
     */
    private var choseSortName: String? = null
    /**
     * Holds the number picked in the phone dialog, so the call can still be placed after the
     * asynchronous permission result arrives.
     */
    private var choseCompanyPhone: String? = null

    /**
     * Last value reported by the presenter through canShowFilter. It is saved so the header's
     * filter and sort controls can be re-enabled on restore without a reload.
     */
    private var isCanShowFilter: Boolean = false

    /**
     * True only when the host is SearchResultActivity. It picks the "Listing" analytics label
     * instead of "Supliers_Store".
     */
    private var isSearchListing: Boolean = false

    /**
     * Key under which the product list is cached across recreation. onAttach appends the host's
     * simple class name, so the key for a SearchResultActivity host ends in
     * "SearchResultActivity".
     */
    private var SEARCH_RESULT_ITEMS = "search_result_items_key_"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN shifts the window rather than resizing it when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // A caller may already have injected data through setInitialSearchData. A default instance
        // is created only when none was given.
        if (initialSearchData == null) {
            initialSearchData = InitialSearchData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search_result, container, false)
        ButterKnife.bind(this, view)
        // Registered here and unregistered in onDestroy, so basket and favorite events reach the
        // adapter for the fragment's whole life.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SEARCH_RESULT_SORT_NAME, choseSortName)

        // The layout manager's scroll state is saved so onViewStateRestored can put the list back
        // at the same position.
        outState.putParcelable(SEARCH_RESULT_ADAPTER_STATE,
                recycleView?.layoutManager?.onSaveInstanceState())

        outState.putBoolean(SEARCH_RESULT_CAN_SHOW_FILTER, isCanShowFilter)

        outState.putSerializable(SEARCH_RESULT_ACTIVE_FILTER, presenter.activeFilter)
        outState.putParcelable(SEARCH_RESULT_CATALOG, presenter.catalog)

        // Saves 0 when the scroll listener was never created.
        outState.putInt(SEARCH_RESULT_CURRENT_PAGE, endlessRecyclerOnScrollListener?.page ?: 0)

        // The item list is kept in the in-memory cache rather than in the Bundle. On restore, the
        // presence of this key decides between redrawing the cached items and reloading from the
        // presenter.
        AndroidMemoryCache.getInstance().storeList(SEARCH_RESULT_ITEMS, adapter?.products)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs only on recreation. A first creation starts loading in onViewCreated instead.
        savedInstanceState?.let {

            // A missing filter entry becomes an empty set, so the presenter never gets a null
            // filter.
            var queryData: HashSet<QueryData> = it.getSerializable(SEARCH_RESULT_ACTIVE_FILTER) as HashSet<QueryData>?
                    ?: HashSet<QueryData>()
            presenter.activeFilter = queryData
            presenter.catalog = it.getParcelable(SEARCH_RESULT_CATALOG)

            choseSortName = savedInstanceState!!.getString(SEARCH_RESULT_SORT_NAME)

            isCanShowFilter = savedInstanceState.getBoolean(SEARCH_RESULT_CAN_SHOW_FILTER)

            setProgressIndicator(false)
            // Reports the saved filter permission to the header again, because no presenter
            // response will arrive to do it when items come from the cache.
            searchFragmentEventListener?.onAllowFilterSortShow(isCanShowFilter)

            if (AndroidMemoryCache.getInstance().existKey(SEARCH_RESULT_ITEMS)) {
                val productList = AndroidMemoryCache.getInstance().
                        restoreList<BaseProductModel>(SEARCH_RESULT_ITEMS) as ArrayList<BaseProductModel>

                // An empty cached list shows the no-data view rather than an empty grid.
                if (productList.isNotEmpty()) {
                    // restore = true, so showProductList does not scroll back to the top before
                    // the saved scroll state is applied below.
                    showProductList(productList, false, true)

                    recycleView?.layoutManager?.onRestoreInstanceState(
                            savedInstanceState.getParcelable(SEARCH_RESULT_ADAPTER_STATE))

                    val currentPage = savedInstanceState.getInt(SEARCH_RESULT_CURRENT_PAGE)
                    // Passes the cached item count and the saved page to the listener, so the next
                    // load-more continues from the saved page instead of starting again.
                    endlessRecyclerOnScrollListener?.reset(productList.size, currentPage, false)
                } else {
                    showNoDataView()
                }
            } else {
                // Nothing was cached under this key, so the list is fetched again.
                presenter.onLoad()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Decided by the type of the host activity. The presenter also receives it, and the
        // analytics labels below depend on it.
        isSearchListing = activity is SearchResultActivity

        presenter = SearchResultFragmentPresenter(RegionInteractor(Shnagger.INSTANCE),
                ProductInteractor(Shnagger.INSTANCE),
                BasketInteractor(Shnagger.INSTANCE),
                UserInteractor(Shnagger.INSTANCE),
                FavoriteProductsInteractor(Shnagger.INSTANCE),
                initialSearchData, isSearchListing)

        initView()

        presenter.bindView(this)

        // The FA "view_item_list" event is sent only when a category id is present.
        if (!TextUtils.isEmpty(initialSearchData?.categoryId))
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("view_item_list",
                    "item_category", initialSearchData?.categoryId)

        // With a saved state, loading is left to onViewStateRestored, which either reuses the
        // cached items or calls onLoad itself.
        if (savedInstanceState == null) {
            // The default sort title is the rating sort, which matches the default choseSortKey of
            // "-score".
            choseSortName = getString(R.string.sorted_by_rating_portal)

            presenter.onLoad()
        }
    }

    private fun initView() {
        val recycleLayoutManager = object : GridLayoutManager(activity, COLUMN_COUNT,
                LinearLayout.VERTICAL, false){
            // Predictive item animations are turned off for this grid.
            override fun supportsPredictiveItemAnimations(): Boolean{ return false }
        }
        // the rate-app and tooltip items take the whole row
        recycleLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The SpanSizeLookup is queried only during layout, and layout needs the adapter
                // assigned further down in this method, so adapter is not null here. Regular
                // products take 1 of the 2 spans, so two sit in a row.
                if (!adapter!!.isRateVisible(position) && !adapter!!.isToolTipVisible(position)) {
                    return 1
                }
                return recycleLayoutManager.spanCount
            }
        }
        recycleView?.layoutManager = recycleLayoutManager

        var showTooltip = true
        // The tooltip row is hidden on a company store screen, or once the presenter reports it
        // was closed.
        if (activity is CompanyActivity || presenter.isClosedToolTip())
            showTooltip = false

        adapter = SearchResultAdapter(Shnagger.INSTANCE.networkState, presenter.getRateAppShowState(),
                showTooltip, object : SearchResultAdapter.SearchResultAction {
            override fun onBasketClick() {
                if (isSearchListing) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart",
                            "go_to_cart", "Listing")
                } else {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart",
                            "go_to_cart", "Supliers_Store")
                }

                presenter.onBasketClick()
            }

            override fun onAddBasketClick(productEntity: ProductViewModel, isProsale: Boolean) {
                // The view model is cast to ProductModel before it is passed on, so the presenter
                // receives the network model type.
                presenter.onAddBasketClick(productEntity as ProductModel)
                if (isSearchListing) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart",
                            "start_button_click", "Listing")
                } else {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart",
                            "start_button_click", "Supliers_Store")
                }
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFB("fb_mobile_add_to_cart")
                Util.vibrate(activity!!)
                // Prosale items also send a take-rate event with the product id and price.
                if(isProsale){
                    AnalyticsProsaleTakeRate.sendActionEvent(productEntity.id,
                            AnalyticsProsaleTakeRate.Actions.SHOPPING_CART, productEntity.price)
                }
            }

            override fun callSeller(productEntity: ProductViewModel, isProsale: Boolean) {
                // The presenter answers through makeCall with the phone numbers, which leads to
                // the number-picker dialog.
                presenter.callSeller(productEntity as ProductModel)
                if (isSearchListing) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Click_to_call",
                            "call_phone", "Listing")
                } else {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Click_to_call",
                            "call_phone", "Supliers_Store")
                }

                if(isProsale){
                    AnalyticsProsaleTakeRate.sendActionEvent(productEntity.id,
                            AnalyticsProsaleTakeRate.Actions.CLICK_TO_CALL, productEntity.price)
                }
            }

            override fun onProductClick(productId: Int, itemPosition: Int) {
                presenter.onProductClick(productId)
                // The position is sent as a string. analyticsContext is read with !!, so
                // initialSearchData must be set by this point, which onCreate ensures.
                AnalyticsWrapper.getAnalyticsWrapper().sendClickProductEvent(initialSearchData!!.analyticsContext,
                        itemPosition.toString())
                AnalyticsWrapper.getAnalyticsWrapper().sendClickProductEventToFA(itemPosition.toString(),
                        initialSearchData?.analyticsContext)

                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFB("fb_mobile_tutorial_completion")
            }

            override fun onProsaleProductClick(productViewModel: ProsaleProductViewModel, itemPosition: Int) {
                // The prosale token is passed along so the product card opens in its prosale form
                // through showProsaleProductCard.
                presenter.onProsaleProductClick(productViewModel.productViewModel.id,
                        productViewModel.prosaleToken)
                AnalyticsWrapper.getAnalyticsWrapper().sendClickProsaleEventToFA(initialSearchData!!.analyticsContext,
                        itemPosition.toString(), productViewModel.prosalePrice)

                //prosale facebook events
                AnalyticsWrapper.getAnalyticsWrapper().sendProsaleToFB(productViewModel.productViewModel, productViewModel.prosalePrice)


                // The price is sent in hundredths as a Long, so 12.5 becomes 1250 and any digits
                // past the second decimal are rounded to the nearest hundredth.
                AnalyticsWrapper.getAnalyticsWrapper().sendClickProsaleEvent(initialSearchData!!.analyticsContext,
                        itemPosition.toString(), (productViewModel.prosalePrice * 100).roundToLong())
            }

            override fun onFavoriteClick(productEntity: ProductViewModel, isFavorite: Boolean, isProsale: Boolean) {
                presenter.onFavoriteClick(productEntity, isFavorite)
                // The wishlist event goes to the general tracker only on a company store screen.
                // The label is "delete" when isFavorite is true and "add" otherwise.
                if (activity is CompanyActivity) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart",
                            "to_wishlist", if (isFavorite) "delete" else "add")
                }
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFB("fb_mobile_add_to_wishlist")

                // The prosale wishlist event is sent only when isFavorite is true.
                if(isProsale && isFavorite){
                    AnalyticsProsaleTakeRate.sendActionEvent(productEntity.id,
                            AnalyticsProsaleTakeRate.Actions.ADD_TO_WISHLIST, productEntity.price)
                }
            }

            override fun writeUsClick() = Router.openWriteUs(activity)
            override fun openGpClick() = Router.openGP(activity)
            override fun rateAppWasShow() {
                presenter.rateAppWasShowed()
            }

            override fun closeToolTip(){
                presenter.closeToolTip()
            }
            override fun clickToolTip() {
                // Tapping the tooltip opens filters, the same as the header's filter button.
                presenter.onFilterClick()
            }
        })

        recycleView?.itemAnimator =
                SlideInUpAnimator(OvershootInterpolator(1f))

        recycleView?.adapter = adapter

        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(
                recycleLayoutManager as LinearLayoutManager) {

            override fun onLoadMore(current_page: Int) {
                // The first argument is the page number times 60, so page 3 asks for products from
                // 180 on. append = false is passed through unchanged.
                presenter.loadProductList(current_page * 60, false)
            }
        }
        recycleView?.addOnScrollListener(endlessRecyclerOnScrollListener!!)

        swipeRefreshLayout?.setColorSchemeResources(R.color.colorPrimary)
        // A pull-to-refresh goes to presenter.refresh. The error-view tap uses onLoad instead (see
        // refresh below).
        swipeRefreshLayout?.setOnRefreshListener { presenter.refresh() }
    }

    /**
     * Called by the host activity when its search text changes.
     */
    fun onSearchTextChanges(text: String) {
        presenter.onSearchTextChanged(text)
    }

    override fun showToastFragment(text: String) {
        Util.showSnackBar(text, rootView!!)
    }

    /**
     * Called by the host's sort button. The presenter answers with showSortTypes.
     */
    fun onSortClicked() {
        presenter.openSortTypeChooser()
    }

    /**
     * Called by the host's filter button. The presenter answers with showFilters.
     */
    fun onFilterClicked() {
        presenter.onFilterClick()
    }

    override fun setProgressIndicator(active: Boolean) {
        if (active)
             progressBar?.visible()
        else
            progressBar?.gone()
    }

    override fun showEmptyView() {
        // Stops the pull-to-refresh spinner and clears old items before showing the empty layout.
        // It then fades the layout in to full opacity over 500 ms.
        swipeRefreshLayout?.isRefreshing = false
        adapter?.clearData()
        llEmpty?.visibility = View.VISIBLE
        llEmpty?.animate()?.alpha(0f)
        llEmpty?.animate()?.alpha(1f)?.setDuration(500L)?.start()
    }

    /**
     * Same sequence as showEmptyView, but for the separate no-data layout, which is also used when
     * a restored list is empty.
     */
    override fun showNoDataView() {
        swipeRefreshLayout?.isRefreshing = false
        adapter?.clearData()
        llNoData?.visibility = View.VISIBLE
        llNoData?.animate()?.alpha(0f)
        llNoData?.animate()?.alpha(1f)?.setDuration(500L)?.start()
    }

    /**
     * Hides both the empty layout and the no-data layout together.
     */
    override fun hideEmptyView() {
        llEmpty?.visibility = View.GONE
        llEmpty?.animate()?.alpha(0f)?.setDuration(500L)?.start()

        llNoData?.visibility = View.GONE
        llNoData?.animate()?.alpha(0f)?.setDuration(500L)?.start()
    }

    /**
     * Bound by ButterKnife to the error layout's click. An exception thrown by onLoad is logged
     * rather than rethrown. The central progress bar is hidden either way, while the swipe spinner
     * shows progress.
     */
    @OnClick(R.id.rlError)
    fun refresh() {
        Timber.i("refresh click")
        try {
            presenter.onLoad()
            swipeRefreshLayout?.isRefreshing = true
        } catch (e: Exception) {
            Timber.e("refresh >>> " + e.message)
        }

        setProgressIndicator(false)
    }

    override fun canShowFilter(isCanShow: Boolean) {
        // The value is cached so onSaveInstanceState can store it, then passed to the host.
        isCanShowFilter = isCanShow

        searchFragmentEventListener?.onAllowFilterSortShow(isCanShow)
    }

    override fun showProductList(blockList: ArrayList<BaseProductModel>, append: Boolean, restore: Boolean) {
        swipeRefreshLayout?.isRefreshing = false
        llError?.visibility = View.GONE
        // append = true adds the block to the shown items; false hands the block over without
        // appending. Either way any error view is hidden first.
        adapter?.setData(blockList, append)

        // A fresh load jumps back to the top. Appended pages and restored lists keep their
        // position.
        if (!append && !restore) {
            recycleView?.smoothScrollToPosition(0)
        }

        // Runs once, on the first fresh non-empty result with a host attached. It switches the
        // header controls to their black "enabled" look, and to gold sort with its title when the
        // initial query already carries a "sort" parameter.
        if (blockList.isNotEmpty() && !append && isFirstLoadProducts && searchFragmentEventListener != null) {
            isFirstLoadProducts = false
            searchFragmentEventListener?.onSortTextColorChange(R.color.black)
            searchFragmentEventListener?.onFilterTextColorChange(R.color.black)

            searchFragmentEventListener?.onSortIconChange(R.drawable.ic_sort_black_24dp)
            searchFragmentEventListener?.onFilterIconChange(R.drawable.ic_filter_black_24dp)

            if (initialSearchData != null && initialSearchData!!.queryParams!!.containsKey("sort")) {
                searchFragmentEventListener?.onSortIconChange(R.drawable.ic_sort_gold_24dp)
                searchFragmentEventListener?.onSortTitleChange(choseSortName)
            }
        }

        //check if any filter applied
        val checkedFilters: Set<*> = presenter.activeFilter
        // A filter counts as applied unless the set is empty or holds only "presence_available".
        // For example, {presence_available} gives the black icon, while {presence_available,
        // brand} gives gold.
        if (!(checkedFilters.size == 1 && (checkedFilters.iterator().next() as QueryData).key == "presence_available") && !checkedFilters.isEmpty()) {
            searchFragmentEventListener?.onFilterIconChange(R.drawable.ic_filter_gold_24dp)
            searchFragmentEventListener?.onFilterTextColorChange(R.color.black)
        } else {
            searchFragmentEventListener?.onFilterIconChange(R.drawable.ic_filter_black_24dp)
        }
    }

    override fun showProductCard(productId: Int) {
        Router.openProductCard(activity, productId)
        // Opening a card from a company store also logs a "Supliers_Store" event.
        if (activity is CompanyActivity) {
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Supliers_Store", "", "")
        }
    }

    override fun showProsaleProductCard(productId: Int, prosaleToken: String) {
        Router.openProductCard(activity, productId, prosaleToken)
        if (activity is CompanyActivity)
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Supliers_Store", "", "")
    }

    /**
     * Returns Unit when no host listener is attached, so the expression body still has the
     * declared type.
     */
    override fun increaseBasketCount() = searchFragmentEventListener
            ?.onIncreaseBasketCount() ?: Unit

    override fun resetAdapter(){
        // Called by the presenter. The restore path passes the restored list size in the first
        // argument; here it is 0.
        endlessRecyclerOnScrollListener?.reset(0, false)
    }

    override fun showTitle(title: String) {
        searchFragmentEventListener?.onTitleChanges(title)
    }

    override fun showSortTypes(sortTypes: ArrayList<String>) {
        // Each call builds a new bottom-sheet dialog, with the current choseSortKey marked as
        // checked.
        val sortTypeList = buildSortTypes(sortTypes)

        val adapterSort = SortListAdapter(activity, sortTypeList)

        adapterSort.setOnItemClickListener(object : SortListAdapter.OnItemClickListener {
            override fun onItemClick(item: SortListAdapter.ItemHolder, position: Int) {
                // The list position maps straight into sortTypeList, because the sort adapter is
                // built from that same list.
                val sortType = sortTypeList[position]
                Timber.i("click: " + sortType.title)
                presenter.onSortTypeChanged(sortType)
                sortDialog?.dismiss()

                choseSortName = sortType.title
                // Stored so the next buildSortTypes call marks this entry as checked.
                choseSortKey = sortType.key

                // Choosing the rating sort turns the sort icon black, and any other sort turns it
                // gold, the same way active filters turn the filter icon gold.
                if (item.itemName == getString(R.string.sorted_by_rating_portal)) {
                    searchFragmentEventListener?.onSortIconChange(R.drawable.ic_sort_black_24dp)
                } else {
                    searchFragmentEventListener?.onSortIconChange(R.drawable.ic_sort_gold_24dp)
                }
                searchFragmentEventListener?.onSortTextColorChange(R.color.black)
            }
        })

        val inflater = activity!!.layoutInflater

        // The view is inflated with no parent because the dialog becomes its parent through
        // setContentView.
        @SuppressLint("InflateParams")
        val view = inflater.inflate(R.layout.bottom_sheet_sort, null)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapterSort

        sortDialog = BottomSheetDialog(activity!!)
        sortDialog!!.setTitle("Сортировать по")
        sortDialog!!.setContentView(view)
        sortDialog!!.show()
    }

    private fun buildSortTypes(sortTypes: ArrayList<String>): ArrayList<SortType> {
        val sortTypeList = ArrayList<SortType>()

        // Only the five known keys produce entries. Any other key is skipped, so ["price",
        // "other"] yields a one-entry list.
        for (sortType in sortTypes) {
            var isChecked = false
            if ("price" == sortType) {
                if (choseSortKey == sortType)
                    isChecked = true
                sortTypeList.add(SortType(sortType, getString(R.string.sort_from_cheap_to_expensive),
                        R.drawable.ic_sort_up_black_24dp, R.drawable.ic_sort_up_gold_24dp, isChecked))

            } else if ("-price" == sortType) {
                if (choseSortKey == sortType)
                    isChecked = true
                sortTypeList.add(SortType(sortType, getString(R.string.sort_from_expensive_to_cheap),
                        R.drawable.ic_sort_down_black_24dp, R.drawable.ic_sort_down_gold_24dp, isChecked))

            } else if ("-score" == sortType) {
                if (choseSortKey == sortType)
                    isChecked = true
                sortTypeList.add(SortType(sortType, getString(R.string.sorted_by_rating_portal),
                        R.drawable.ic_medal_black_24dp, R.drawable.ic_medal_gold_24dp, isChecked))

            } else if ("-popularity" == sortType) {
                if (choseSortKey == sortType)
                    isChecked = true
                sortTypeList.add(SortType(sortType, getString(R.string.sort_popular),
                        R.drawable.ic_top_black_24dp, R.drawable.ic_top_gold_24dp, isChecked))
            } else if ("-product_opinions" == sortType) {
                if (choseSortKey == sortType)
                    isChecked = true
                sortTypeList.add(SortType(sortType, getString(R.string.sort_total_product_reviews),
                        R.drawable.ic_sale_black_24dp, R.drawable.ic_sale_gold_24dp, isChecked))
            }
        }

        return sortTypeList
    }

    override fun setSortMethodTitle(sortTitle: String) {
        searchFragmentEventListener?.onSortTitleChange(sortTitle)
    }

    override fun showFilters(popular: ArrayList<Filter>, all: ArrayList<Filter>,
                             checked: HashSet<QueryData>,
                             topCategories: ArrayList<CategoryModel>,
                             nowCategory: CategoryModel?) {
        // The filters screen is told whether it was opened from a company store.
        val isFromStorePage = activity is CompanyActivity

        Router.openFilters(activity, popular, all, checked, isFromStorePage, topCategories, nowCategory)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code 1 is handled. The permission request, which
        // shares code 1, comes back through onRequestPermissionsResult, not here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            //get checked filters from the filters screen
            val checkedFilters = data!!.getSerializableExtra("checked") as HashSet<QueryData>
            val isCategoryPicked = data.getBooleanExtra("pick_category", false)
            // Picking a category on the filters screen removes the tooltip row that points to
            // filters.
            if (isCategoryPicked)
                adapter?.removeToolTip()

            presenter.onFiltersChanged(checkedFilters)

            // Same rule as in showProductList: an empty set, or a set holding only
            // "presence_available", keeps the black filter icon.
            if (!(checkedFilters.size == 1 && checkedFilters.iterator().next().key == "presence_available") && checkedFilters.isNotEmpty()) {
                searchFragmentEventListener?.onFilterIconChange(R.drawable.ic_filter_gold_24dp)
                searchFragmentEventListener?.onFilterTextColorChange(R.color.black)
            } else
                searchFragmentEventListener?.onFilterIconChange(R.drawable.ic_filter_black_24dp)
        }
    }

    override fun showBasket() {
        Router.openBasket(activity)
    }

    /**
     * Called by the presenter after callSeller with the seller's numbers.
     */
    override fun makeCall(arrPhoneNumbers: Array<String>) {
        showDialogWithNums(arrPhoneNumbers)
    }

    private fun showDialogWithNums(phones: Array<String>) {
        val builder = AlertDialog.Builder(activity!!, R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.choose_number))
                .setItems(phones,
                        { dialog, phNo ->
                            choseCompanyPhone = phones[phNo]
                            if (checkPermission()) {
                                call(choseCompanyPhone)
                            } else {
                                requestPermission()
                            }
                        })
                .setNegativeButton(getString(R.string.cancel))
                { dialog, which -> dialog.dismiss() }

        val dialog = builder.create();
        val lv = dialog.listView
        // Adds a 1-pixel gray divider between the numbers in the dialog's list.
        lv.divider = ColorDrawable(Color.GRAY)
        lv.dividerHeight = 1
        dialog.show()
    }

    private fun checkPermission(): Boolean {
        // Returns true only when CALL_PHONE is already granted.
        var result = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // When a rationale is due, a toast is shown before the request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.CALL_PHONE)) {
            Toast.makeText(activity, R.string.permission_call_text, Toast.LENGTH_LONG).show()
        }
        // This is the fragment's own requestPermissions, so the answer arrives in this fragment's
        // onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {

            PERMISSION_REQUEST_CODE -> {

                // The call proceeds only when the first result is a grant. An empty result array,
                // as happens when the request is interrupted, places no call.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call(choseCompanyPhone)
                }
            }

            else -> {
            }
        }
    }

    private fun call(number: String?) {
        val callIntent = Intent(Intent.ACTION_CALL)
        // The number is read with !!. Both paths into this method pass choseCompanyPhone after a
        // number was picked.
        Timber.i("Call: " + number!!)

        // trim with it <= ' ' removes leading and trailing spaces and control characters before
        // the number is turned into a tel: URI.
        callIntent.data = Uri.parse("tel:" + number.trim { it <= ' ' })

        // The permission is checked again just before starting ACTION_CALL.
        if (ActivityCompat.checkSelfPermission(activity!!,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent)
        }
    }

    override fun errorAddToBasket(productId: Int) {
        // Called by the presenter when adding to the basket fails, so the item's basket state is
        // reverted.
        adapter?.removeFromBasket(productId)
    }

    override fun successAddToFavorite(viewModel: ProductViewModel) {
        adapter?.addToFavorites(viewModel.id)
    }

    override fun errorRemoveFromFavorite(productEntity: ProductViewModel) {
        // Failed favorite changes redraw the item from the given view model.
        adapter?.updateItem(productEntity)
    }

    override fun errorAddToFavorite(productEntity: ProductViewModel) {
        adapter?.updateItem(productEntity)
    }

    override fun successRemoveFromFavorite(viewModel: ProductViewModel) {
        adapter?.removeFromFavorites(viewModel.id)
    }

    override fun showErrorView() {
        // Stops the swipe spinner and clears items, then fades the error layout in. Tapping its
        // rlError child calls refresh.
        swipeRefreshLayout?.isRefreshing = false
        adapter?.clearData()
        llError?.visibility = View.VISIBLE
        llError?.animate()?.alpha(0f)
        llError?.animate()?.alpha(1f)?.setDuration(500L)?.start()
    }

    /**
     * No thread mode is given, so EventBus uses its default and delivers on the thread that posted
     * the event.
     */
    @Subscribe
    fun addToBasketEvent(event: AddToBasketEvent) {
        adapter?.addToBasket(event.id)

        Timber.d("Add to basket: " + event.id)
    }

    /**
     * Delivered on the main thread, where the adapter is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addToFavoritesEvent(event: AddToFavoritesEvent) {
        adapter?.addToFavorites(event.id)

        Timber.d("Add to favorite: " + event.id)
    }

    @Subscribe
    fun removeFromBasketEvent(event: RemoveFromBasketEvent) {
        adapter?.removeFromBasket(event.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeFromFavoritesEvent(event: RemoveFromFavoritesEvent) {
        adapter?.removeFromFavorites(event.id)

        Timber.d("Remove from favorite: " + event.id)
    }

    /**
     * Stops the refresh spinner, shows the no-network snackbar on the root view and hides the soft
     * keyboard.
     */
    override fun noNetwork() {
        swipeRefreshLayout?.isRefreshing = false
        NetworkUtil.showNoNetworkSnackbar(rootView, null)
        Util.hideSoftKeyboard(activity, rootView)
    }

    /**
     * Resolves the string and delegates to the String overload, which shows the snackbar.
     */
    override fun showError(@StringRes resId: Int) {
        swipeRefreshLayout?.isRefreshing = false
        showError(getString(resId))
    }

    override fun showError(text: String) {
        swipeRefreshLayout?.isRefreshing = false
        Util.showSnackBar(text, rootView!!)
    }

    override fun sendToCriteo(event: ProductListViewEvent) =
            AnalyticsWrapper.getAnalyticsWrapper().criteoService.send(event)

    override fun onResume() {
        super.onResume()

        // Logs a "Listing" screen view on every resume.
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Listing")
    }

    override fun onDestroy() {
        // Balances the register call in onCreateView.
        EventBus.getDefault().unregister(this)

        presenter.unbindView()
        // Clears the static filter data held in FilterSet when this fragment is destroyed.
        FilterSet.sQueryData = null

        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement SearchFragmentEventListener fails here with a
            // ClassCastException.
            searchFragmentEventListener = context as SearchFragmentEventListener
            // Ties the cache key to the host activity, so different hosts do not share a cached
            // list.
            SEARCH_RESULT_ITEMS += activity?.javaClass?.simpleName
        } catch (e: ClassCastException) {
            throw ClassCastException(context?.toString() + " must implement OnArticleSelectedListener")
        }
    }

    /**
     * Must be called before onViewCreated, because the presenter built there takes the data it
     * finds at that moment.
     */
    fun setInitialSearchData(initialSearchData: InitialSearchData) {
        this.initialSearchData = initialSearchData
    }

    /**
     * Implemented by the host activity. Its methods are the only way this fragment updates the
     * header's title, icons, colours and basket badge.
     */
    interface SearchFragmentEventListener {
        fun onIncreaseBasketCount()
        fun onTitleChanges(title: String)
        fun onSortIconChange(iconResourceId: Int)
        fun onFilterIconChange(iconResourceId: Int)
        fun onSortTextColorChange(iconResourceId: Int)
        fun onFilterTextColorChange(iconResourceId: Int)
        fun onAllowFilterSortShow(show: Boolean)
        fun onSortTitleChange(sortTitle: String?)
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult for the CALL_PHONE request.
         */
        private  val PERMISSION_REQUEST_CODE = 1
        /**
         * Grid span count. Regular items take one span, while the rate-app and tooltip rows take
         * all of them.
         */
        private  val COLUMN_COUNT = 2

        /**
         * The keys from here to SEARCH_RESULT_SORT_NAME are written in onSaveInstanceState and
         * read in onViewStateRestored.
         */
        private  val SEARCH_RESULT_ADAPTER_STATE = "search_result_adapter"
        private  val SEARCH_RESULT_CAN_SHOW_FILTER = "can_show_filter"
        private  val SEARCH_RESULT_CURRENT_PAGE = "current_page"
        private  val SEARCH_RESULT_CATALOG = "catalog"
        private  val SEARCH_RESULT_ACTIVE_FILTER = "active_filter"
        private  val SEARCH_RESULT_SORT_NAME = "sort_name"

        @JvmStatic fun newInstance() = SearchResultFragment()
    }

    /**
     * Allows the header-styling block in showProductList to run only once per fragment instance.
     */
    private var isFirstLoadProducts = true

    /**
     * Key of the sort marked as checked in the sort sheet. It starts at the rating sort and is
     * replaced on each choice.
     */
    private var choseSortKey = "-score"

}
