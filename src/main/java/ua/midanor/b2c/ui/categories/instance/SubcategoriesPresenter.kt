/*
 * Loads a category by portal URL, by id or by smart-category id, merges its three child lists into
 * one list for the view, and opens the goods list instead when the merged list is empty. Every
 * load path goes through loadCategories, which subscribes to the interactor's Single and keeps the
 * subscription in mSubscriptions until unbindView clears it. Binding a view also fetches the
 * basket size for the badge. The URL stored by loadCategoriesByUrl is parsed later, when search
 * data for goods is built, into static filters and query parameters. A chat service callback can
 * be registered and unregistered to drive the view's new-messages indicator.
 */
package ua.midanor.b2c.ui.categories.instance

import android.os.RemoteException
import android.text.TextUtils
import rx.Single
import rx.SingleSubscriber
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IHasNewMessagesListener
import ua.midanor.b2c.data.exception.ErrorType
import ua.midanor.b2c.data.exception.NetworkError
import ua.midanor.b2c.data.model.network.category.CategoryModel
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.domain.interactor.CatalogInteractor
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.ui.base.BaseView
import ua.midanor.b2c.ui.search.results.InitialSearchData

class SubcategoriesPresenter(private val mCatalogInteractor: CatalogInteractor, private val mBasketInteractor: BasketInteractor) : BasePresenter<SubcategoriesView>() {

    /**
     * Holds both the basket-size and category subscriptions; unbindView calls clear(), which
     * unsubscribes them but leaves the composite usable for the next bind.
     */
    private val mSubscriptions: CompositeSubscription = CompositeSubscription()
    /**
     * Set only by loadCategoriesByUrl and never reset here, so goods opened after later id-based
     * loads still get this URL's filters.
     */
    private var mDeepLinkUrl: String? = null
    /**
     * Null until connectToChatService is called and again after disconnectChatService.
     */
    private var mIBesidaAidlInterface: IBesidaAidlInterface? = null

    /**
     * Receives the service's new-message flag and forwards it to the view when one is bound.
     */
    private val mHasNewMessagesListener: IHasNewMessagesListener = object : IHasNewMessagesListener.Stub() {
        override fun newMessageNotification(exist: Boolean) {
            view?.showNewMessages(exist)
        }
    }

    override fun bindView(view: SubcategoriesView) {
        super.bindView(view)
        // Runs on every bind, so the badge is fetched again each time a view attaches.
        updateBadge()
    }

    private fun updateBadge() {
        mSubscriptions.add(mBasketInteractor.basketSize
                .subscribe(object : SingleSubscriber<Int>() {
                    override fun onSuccess(value: Int) {
                        view?.showBasketSize(value)
                    }

                    override fun onError(error: Throwable) {
                        // Basket size errors are ignored
                    }
                }))
    }

    fun loadCategoriesByUrl(portalUrl: String, refresh: Boolean) {
        // A "/sc/" segment marks a smart-category URL; the flag picks the interactor lookup and is
        // also stamped on the loaded model.
        val isSmartcat = portalUrl.contains("/sc/")
        mDeepLinkUrl = portalUrl
        val categoryModelSingle = mCatalogInteractor.getCategoryByPortalUrl(portalUrl, isSmartcat)
        loadCategories(categoryModelSingle, refresh, isSmartcat)
    }

    fun loadCategoriesById(categoryId: Int, refresh: Boolean) {
        Timber.i("loadCategoriesById")
        val categoryModelSingle = mCatalogInteractor.getCategory(categoryId)
        loadCategories(categoryModelSingle, refresh, false)
    }

    fun loadSmartCategoriesId(categoryId: Int, refresh: Boolean) {
        Timber.i("loadSmartCategoriesId")
        val categoryModelSingle = mCatalogInteractor.getSmartCategoryById(categoryId)
        loadCategories(categoryModelSingle, refresh, true)
    }

    private fun loadCategories(categoryModelSingle: Single<CategoryModel>, refresh: Boolean, isSmart: Boolean) {

        // A refresh skips the progress indicator, but onSuccess and handleError still hide it
        // either way.
        if (!refresh) {
            view?.setProgressIndicator(true)
        }
        mSubscriptions.add(categoryModelSingle
                .subscribe(object : SingleSubscriber<CategoryModel>() {
                    override fun onSuccess(categoryModel: CategoryModel) {
                        view?.setProgressIndicator(false)


                        // Marks the parent by the route it was loaded through, so refresh() and
                        // createInitialSearchData later pick the matching smart or regular id.
                        categoryModel.isSmart = isSmart
                        val childrenSmartCategory = categoryModel.children_smartcats
                        val children = categoryModel.children
                        val childrenCategories = categoryModel.children_categories
                        val result = arrayListOf<CategoryModel>()

                        // The merged order is smart children first, each forced to isSmart = true,
                        // then children_categories, then children; children_categories keep
                        // whatever isSmart they already carry.
                        if (!childrenSmartCategory.isEmpty()) {
                            childrenSmartCategory.forEach { categoryModelTemp ->
                                categoryModelTemp.isSmart = true
                                result.add(categoryModelTemp)
                            }
                            Timber.e("onCategoryShow: add smartcat")
                        }

                        if (!childrenCategories.isEmpty()) {
                            result.addAll(childrenCategories)
                        }

                        result.addAll(children)

                        // An empty merged list means a leaf category: goods are shown and the view
                        // may close its activity, so refresh and normal loads end the same way
                        // here.
                        if (!result.isEmpty()) {
                            Timber.e("onCategoryShow: show categories")
                            // A refresh replaces the list already shown; a normal load pushes a
                            // new category fragment.
                            if (refresh) view?.showRefreshed(categoryModel, result) else view?.addCategoryFragment(categoryModel, result)
                        } else {
                            Timber.e("onCategoryShow: show goods")
                            view?.showGoods(createInitialSearchData(categoryModel))
                            view?.closeActivityIfNoCategoryInstance()
                        }

                    }

                    override fun onError(error: Throwable) {
                        Timber.e("loadCategories error: $error")
                        handleError(error)
                    }
                }))
    }


    /**
     * Network errors other than the four types listed only hide the progress indicator, as do
     * errors that are neither network nor default errors.
     */
    private fun handleError(error: Throwable) {
        view?.setProgressIndicator(false)
        val type = ErrorType.getType(error)
        if (type.isNetworkError) {
            val networkType = type.networkError
            if (networkType == NetworkError.Type.NO_CONNECTION) {
                view?.noNetwork()
            } else if (networkType == NetworkError.Type.NOT_FOUND
                    || networkType == NetworkError.Type.BAD_REQUEST
                    || networkType == NetworkError.Type.NO_RESULT) {
                view?.showEmpty()
            }
        } else if (type.isDefaultError) {
            view?.showEmpty()
        }
    }

    fun onBasketClick() {
        view?.showBasket()
    }

    fun onSearchClick() {
        view?.showSearch()
    }

    /**
     * Returns true only when a new load was started; it returns false after showing goods, and
     * also when the category is null, which is reported as no network.
     */
    fun onCategoryClick(category: CategoryModel?): Boolean {
        if (category != null && mCatalogInteractor.isConnected) {
            when {
                category.isSmart && !category.children_smartcats.isEmpty() -> {
                    val integer = category.id.toInt()
                    loadSmartCategoriesId(integer, false)
                    return true
                }
                category.isSmart && !category.children_categories.isEmpty() -> {
                    val integer = category.id.toInt()
                    loadSmartCategoriesId(integer, false)
                    return true
                }
                !category.children.isEmpty() -> {
                    val integer = category.id.toInt()
                    loadCategoriesById(integer, false)
                    return true
                }
                !category.children_categories.isEmpty() -> {
                    val integer = category.id.toInt()
                    loadCategoriesById(integer, false)
                    return true
                }
                else -> {
                    // Nothing has children here, so the tap opens goods directly without a network
                    // request.
                    view?.showGoods(createInitialSearchData(category))
                }
            }
        } else {
            view?.noNetwork()
        }

        return false
    }

    override fun unbindView() {
        // Subscriptions are cleared before the base class detaches the view, so no callback from
        // this presenter runs after unbinding.
        mSubscriptions.clear()
        super.unbindView()
    }

    fun refresh(categoryModel: CategoryModel) {
        // Refresh follows the model's isSmart flag; a category first loaded by URL is refreshed
        // through an id route.
        if(categoryModel.isSmart){
            loadSmartCategoriesId(categoryModel.id.toInt(),true)
        } else {
            loadCategoriesById(categoryModel.id.toInt(),true)
        }
    }


    private fun createInitialSearchData(category: CategoryModel): InitialSearchData {
        val initialSearchData = InitialSearchData()
        initialSearchData.analyticsContext = "category"
        initialSearchData.caption = category.caption

        if (category.isSmart)
            // Only one of the two request ids is set, matching how the category was loaded.
            initialSearchData.requestSmartCategoryId = category.id
        else
            initialSearchData.requestCategoryId = category.id

        // Deep-link filters are applied only when a URL was stored; id-only navigation sends just
        // the caption and id.
        if (!TextUtils.isEmpty(mDeepLinkUrl)) {
            val paramsMap = HashMap<String, String>()
            val deeplink = mDeepLinkUrl!!
            // Static filters in the deep link path are separated by an encoded ';'
            if (deeplink.contains("%3B")) {
                // Example: ".../c12%3Bdiscount%3Bretail?a=1&utm_source=x" gives a static string
                // "discount%3Bretail", from three characters past the first separator up to '?'.
                val startIndex = deeplink.indexOf("%3B")
                val endIndex = deeplink.lastIndexOf("%3B")
                val staticFiltersStr: String
                // Both branches cut the same range, from after the first separator up to '?' or
                // the end of the URL.
                if (startIndex == endIndex) {
                    var paramsSymbolIndex = deeplink.indexOf("?")
                    if (paramsSymbolIndex == -1)
                        paramsSymbolIndex = deeplink.length
                    staticFiltersStr = deeplink.substring(startIndex + 3, paramsSymbolIndex)
                } else {
                    val queryIndex = deeplink.indexOf("?")
                    staticFiltersStr = deeplink.substring(startIndex + 3, if (queryIndex == -1) deeplink.length else queryIndex)
                }
                // Splitting the example string gives ["discount", "retail"], which becomes
                // discount=discount and selling_type=retail; trailing empty pieces are dropped.
                val params = staticFiltersStr.split("%3B".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                params.forEach {
                    // Unknown tokens are ignored; when the URL holds several selling types, the
                    // last one overwrites the others under "selling_type".
                    when (it) {
                        "discount" ->
                            paramsMap[it] = it
                        "retail" ->
                            paramsMap["selling_type"] = it
                        "wholesale" ->
                            paramsMap["selling_type"] = it
                        "only_wholesale" ->
                            paramsMap["selling_type"] = it
                        "only_retail" ->
                            paramsMap["selling_type"] = it
                    }
                }
            }

            if (deeplink.contains("?")) {
                // In the example, the query "a=1&utm_source=x" keeps a=1 and drops utm_source.
                val queryStr = deeplink.substring(deeplink.indexOf("?") + 1)
                val params = queryStr.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (params.isEmpty()) {
                    val singleParam = queryStr.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (singleParam.size > 1 && singleParam[0] != "new_products")
                        paramsMap[singleParam[0]] = singleParam[1]
                } else {
                    params.forEach {
                        val queryParam = it.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // A pair needs a non-empty value: "a=" loses its empty last piece, leaving
                        // one element, so it is skipped; new_products and the utm_* tracking keys
                        // are always excluded.
                        if (queryParam.size > 1
                                && queryParam[0] != "new_products"
                                && queryParam[0] != "utm_source"
                                && queryParam[0] != "utm_medium"
                                && queryParam[0] != "utm_campaign"
                                && queryParam[0] != "utm_term") {
                            paramsMap[queryParam[0]] = queryParam[1]
                        }
                    }
                }
            }
            // Static filters and query parameters end up in one map, so a query key named
            // "discount" or "selling_type" overwrites the static value.
            initialSearchData.addQueryParams(paramsMap)
        }

        return initialSearchData
    }

    fun connectToChatService(besidaAidlInterface: IBesidaAidlInterface?) {
        mIBesidaAidlInterface = besidaAidlInterface
        try {
            // A RemoteException is only printed; the interface stays stored even when registration
            // failed.
            mIBesidaAidlInterface?.registerHasNewMessagesListener(mHasNewMessagesListener)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun disconnectChatService() {
        try {
            mIBesidaAidlInterface?.unregisterHasNewMessagesListener(mHasNewMessagesListener)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        // The reference is dropped even if unregistering threw, so a second disconnect does
        // nothing.
        mIBesidaAidlInterface = null
    }
}
