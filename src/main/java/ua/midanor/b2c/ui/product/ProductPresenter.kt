/*
 * Presenter for a product card screen. It loads a product by numeric id, by prosale context or by
 * model id, or takes one already fetched, and shows it. It then loads the basket size, the first
 * page of related products and the grouped variation options. The loaded productCardModel is
 * shared state: favorites, basket, share, company and chat actions all dereference it with !!, so
 * a product must be loaded first. Every Rx request goes into one CompositeSubscription that
 * unbindView ends. Opening a chat needs connectToChatService first: openChat sends a knock
 * request, and the registered listeners later open the chat or report failure.
 */
package ua.midanor.b2c.ui.product

import android.os.RemoteException

import evo.besida.model.ErrorModel
import evo.besida.model.KnockKnockModel
import evo.besida.model.UserModel

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeMap

import org.greenrobot.eventbus.EventBus

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IConnectionListener
import ua.midanor.b2c.IErrorListener
import ua.midanor.b2c.IKnockKnockListener
import ua.midanor.b2c.ISubscribeListener
import ua.midanor.b2c.R
import ua.midanor.b2c.data.event.AddToBasketEvent
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.data.model.network.user.BasketAddProductResult
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.domain.interactor.CompanyInteractor
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.model.mapper.ProductViewMapper
import ua.midanor.b2c.model.view.RelatedProductViewModel
import ua.midanor.b2c.model.view.VariationsHelperModel
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

/**
 * Interactors come from the caller; view calls go through the nullable view from BasePresenter, so
 * results that arrive after the view is unbound are dropped.
 */
class ProductPresenter(private val userInteractor: UserInteractor,
                       private val productInteractor: ProductInteractor,
                       private val basketInteractor: BasketInteractor,
                       private val favoriteProductsInteractor: FavoriteProductsInteractor,
                       private val companyInteractor: CompanyInteractor): BasePresenter<ProductView>() {

    companion object {
        /**
         * Number of related products asked for per request; the caller supplies the offset, and
         * this presenter itself only asks for offset 0.
         */
        private val PAGE_SIZE = 20
    }

    /**
     * Collects every request started here so that unbindView can cancel them together.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Null until a load succeeds with a non-null card, or when a load returns null for an old
     * product.
     */
    private var productCardModel: ProductCardModel? = null

    /**
     * Request id returned by the latest knockKnock call; errorListener uses it to ignore errors
     * that belong to other chat requests.
     */
    private var knockKnockRequestId = 0

    private var besidaInterface: IBesidaAidlInterface? = null

    /**
     * True while a chat open is pending; the listeners use it to decide whether a connection drop
     * concerns this screen, and they reset it when the attempt ends.
     */
    private var initChatWithCompanyInProgress = false

    /**
     * Holds the last user model delivered by subscribeListener; nothing else in this class reads
     * it.
     */
    private var chatUserModel: UserModel? = null

    /* binders's listeners */

    private val subscribeListener: ISubscribeListener = object : ISubscribeListener.Stub() {
        @Throws(RemoteException::class)
        override fun subscribe(model: UserModel?) {
            chatUserModel = model
        }
    }

    private val connectionListener: IConnectionListener = object : IConnectionListener.Stub() {
        @Throws(RemoteException::class)
        override fun connection(active: Boolean) {
            // A lost connection matters only while a chat open is pending; the flag is then
            // cleared so a later drop does not show the no-network message again.
            if (!active && initChatWithCompanyInProgress) {
                view?.hideChatProgressBar()
                view?.noNetwork()
                initChatWithCompanyInProgress = false
            }
        }
    }

    private val knockKnockListener: IKnockKnockListener = object : IKnockKnockListener.Stub() {
        @Throws(RemoteException::class)
        override fun knockKnock(knockKnockModel: KnockKnockModel) {
            // The room identifier from the service is passed to the view together with the current
            // product so the chat can show what it is about.
            view?.openChat(knockKnockModel.roomIdent, productCardModel)
            view?.hideChatProgressBar()
            initChatWithCompanyInProgress = false
        }
    }

    private val errorListener: IErrorListener = object : IErrorListener.Stub() {
        @Throws(RemoteException::class)
        override fun error(errorModel: ErrorModel?) {
            // Errors for any other request id, or null errors, are ignored, so only a failed knock
            // from openChat stops the progress bar.
            if (errorModel != null && errorModel.requestId == knockKnockRequestId) {
                view?.hideChatProgressBar()
                view?.showError(R.string.error_open_chat_try_retry)
                initChatWithCompanyInProgress = false
            }
        }
    }

    /**
     * Shows a product that was already fetched, with no network call, running the same steps as
     * the success path of load. For example, it suits a card handed over by the previous screen.
     */
    fun setNewProductModel(newProductModel: ProductCardModel){
        productCardModel = newProductModel

        if(productCardModel != null) {
            view?.showProduct(newProductModel, companyInteractor.showAddToFavoriteCompanyTip())

            with(productCardModel!!){
                // As in load, chat is disabled when the company is missing or has chat turned off.
                with(company){
                    // Inside this block, this is the company itself; a null company and a company
                    // with chat off both disable chat.
                    if(this == null || !has_enabled_chat){
                        view?.disableChat()
                    }
                }
            }

            // These three follow-up steps run only for a non-null card: the basket badge, related
            // products from offset 0, and the variation pickers.
            loadBasketSize()
            loadRelatedProducts(newProductModel.id, 0)
            showVariations(productCardModel!!)
        }

        else {  // старая модель продукта
            view?.showOldProduct()
        }
    }

    /**
     * Fetches the card by id as a string. A successful but null result means an old product, and
     * the view is asked to show its old layout.
     */
    fun load(productId: Int) {
        subscriptions.add(productInteractor.getProduct(productId.toString()).subscribe(object:
                SingleSubscriber<ProductCardModel>() {
            override fun onSuccess(value: ProductCardModel?) {
                productCardModel = value

                if(productCardModel != null) {
                    view?.showProduct(value, companyInteractor.showAddToFavoriteCompanyTip())

                    with(productCardModel) {
                        // Chat stays enabled only when the product has a company and that company
                        // has chat enabled.
                        if (this?.company == null || !productCardModel!!.company.has_enabled_chat) {
                            view?.disableChat()
                        }
                    }

                    loadBasketSize()
                    loadRelatedProducts(productCardModel!!.id, 0)
                    showVariations(productCardModel!!)
                }

                else {  // старая модель продукта
                    view?.showOldProduct()
                }
            }

            override fun onError(error: Throwable) {
                // The error goes to handleNetworkError first, and then the screen is told that the
                // product itself failed to load.
                handleNetworkError(error)
                view?.errorLoadProduct()
            }
        }))
    }

    /**
     * Same flow as loading by id, but the card is looked up by a prosale context string.
     */
    fun load(prosaleContext: String) {
        subscriptions.add(productInteractor.getProsaleProduct(prosaleContext).subscribe(object:
                SingleSubscriber<ProductCardModel>() {
            override fun onSuccess(value: ProductCardModel) {

                productCardModel = value

                if(productCardModel != null) {
                    view?.showProduct(value, companyInteractor.showAddToFavoriteCompanyTip())

                    with(productCardModel) {
                        if (this?.company == null || !productCardModel!!.company.has_enabled_chat) {
                            view?.disableChat()
                        }
                    }

                    loadBasketSize()
                    loadRelatedProducts(value.id, 0)
                    showVariations(productCardModel!!)
                }

                else {  // старая модель продукта
                    view?.showOldProduct()
                }
            }

            override fun onError(error: Throwable) {
                handleNetworkError(error)
                view?.errorLoadProduct()
            }
        }))
    }

    /** A product model's card is the card of the model's first product (ProductModelLookup). */
    fun loadModel(modelId: String) {
        // The lookup runs on the io scheduler and its result comes back on the main thread. The id
        // it returns is parsed with toInt and loaded like a normal product id.
        subscriptions.add(ProductModelLookup().productIdOf(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ productId -> load(productId.toInt()) }, { error ->
                    handleNetworkError(error)
                    view?.errorLoadProduct()
                }))
    }

    /**
     * Fetches PAGE_SIZE related items starting at offset, maps them to view models, and shows
     * them; a failure shows the related-products error state only, and the product stays on
     * screen.
     */
    fun loadRelatedProducts(productId: Int, offset: Int) {
        subscriptions.add(productInteractor.getRelated(productId.toString(), PAGE_SIZE, offset).map { ProductViewMapper.mapRelatedList(it) }.subscribe(object: SingleSubscriber<ArrayList<RelatedProductViewModel>>() {
            override fun onSuccess(value: ArrayList<RelatedProductViewModel>) {
                view?.showRelatedProducts(value)
            }

            override fun onError(error: Throwable) {
                handleNetworkError(error)
                view?.showErrorLoadRelatedProducts()
            }
        }))
    }

    /**
     * Groups every variation's key/value pairs into one option list per key. For example,
     * variations {color=red, size=M} and {color=blue, size=M} give {color=[red, blue], size=[M]}.
     */
    private fun showVariations(model: ProductCardModel) {
        if (model.variations.size > 0) {

            // TreeMap sorts the option keys alphabetically; each LinkedHashSet drops repeated
            // values but keeps the order in which they first appear.
            val variations = TreeMap<String, LinkedHashSet<String>>()

            for (variationModel in model.variations) {
                for (descModel in variationModel.values) {
                    if (variations.containsKey(descModel.key)) {
                        val set = variations[descModel.key]
                        set?.add(descModel.value)

                    } else {
                        val valueSet = LinkedHashSet<String>()
                        valueSet.add(descModel.value)
                        variations.put(descModel.key, valueSet)
                    }
                }
            }

            // Can be empty even when variations exist, if none of them has any values.
            if (variations.size > 0) {

                val variationsHelperModel = VariationsHelperModel(variations, model.variations, model, model.variationsData)

                view?.showVariations(variationsHelperModel)

                // The current product must appear among its own variations, because first throws
                // NoSuchElementException when no id matches. Its pairs, sorted by key, become the
                // preselected options.
                val varModel = variationsHelperModel.origVariations.first { it.id == model.id }
                val map = TreeMap<String, String>()
                varModel.values.forEach { map.put(it.key, it.value)
                }
                view?.showPickedVariations(map)
            }
        }
    }

    /**
     * Optimistic toggle: the icon flips at once and flips back if the request returns false or
     * fails. isInFavorites changes only after a true status, so a second tap before the reply
     * repeats the same action.
     */
    fun onFavoriteClick() {
        if(!productCardModel!!.isInFavorites){

            view?.setFavoriteState(true)

            // The card is converted to a product model both for the analytics event and for the
            // add request.
            val productModel = productCardModel!!.transform()
            AnalyticsWrapper.getAnalyticsWrapper().sendAddFavoriteProductEventToFA(productModel)
            subscriptions.add(favoriteProductsInteractor.addFavorite(productModel).subscribe({
                status ->
                    if(status){
                        productCardModel!!.isInFavorites = true
                    } else {
                        view?.setFavoriteState(false)
                    }
            }, {
                throwable ->
                view?.setFavoriteState(false)
                handleNetworkError(throwable)
            }))
        }
        else {
            view?.setFavoriteState(false)
            // Removal needs only the product id, whereas adding sends the whole transformed model.
            subscriptions.add(favoriteProductsInteractor.removeFavorite(productCardModel!!.id).subscribe({status ->
                if (status){
                    productCardModel!!.isInFavorites = false
                } else {
                    view?.setFavoriteState(true)
                }
            }, {throwable ->
                view?.setFavoriteState(true)
                handleNetworkError(throwable)
            }))
        }
    }

    /**
     * Sharing and opening the company are both blocked offline with a no-network message instead
     * of acting.
     */
    fun onShareClick() {
        if (productInteractor.isConnected()) {
            view?.share(productCardModel!!.name, productCardModel!!.urlForProductViewOnSite)
        } else {
            view?.noNetwork()
        }
    }

    fun onCompanyClick() {
        if (productInteractor.isConnected()) {
            view?.showCompany(productCardModel!!.company)
        } else {
            view?.noNetwork()
        }

    }

    /**
     * A failure here only goes to handleNetworkError; the badge keeps whatever it showed before.
     */
    private fun loadBasketSize() {
        subscriptions.add(basketInteractor.getBasketSize().subscribe({integer -> view?.showBasketSize(integer)},
                {throwable -> handleNetworkError(throwable)}))
    }

    /**
     * Requests are cancelled before the view is detached. After unsubscribe, a
     * CompositeSubscription cancels anything added later right away, so this presenter starts no
     * more work.
     */
    override fun unbindView() {
        subscriptions.unsubscribe()
        super.unbindView()
    }

    /**
     * Unlike onFavoriteClick, this is not optimistic: the related item's flag and the view change
     * only after the request succeeds, and an error goes to a separate callback.
     */
    fun onRelatedFavoriteClick(productModel: RelatedProductViewModel, add: Boolean) {
        if(add){
            val productM = productModel.toProductModel()
            AnalyticsWrapper.getAnalyticsWrapper().sendAddFavoriteProductEventToFA(productM)
            subscriptions.add(favoriteProductsInteractor.addFavorite(productM)
                    .subscribe({
                        productModel.setInFavorites(true)
                        view?.successAddToFavorite(productModel)
                    }, { throwable ->
                        handleNetworkError(throwable)
                        view?.errorAddToFavorite(productModel)
                    }))
        }
        else{
            subscriptions.add(favoriteProductsInteractor.removeFavorite(productModel.toProductModel().id).subscribe(
                    {
                        productModel.setInFavorites(false)
                        view?.successRemoveFromFavorite(productModel)
                    }, {
                        throwable ->
                        handleNetworkError(throwable)
                        view?.errorRemoveFromFavorite(productModel)
                    }
            ))
        }
    }

    /**
     * Does nothing when the card is already marked in basket. The flag is set before the request
     * so that repeated taps add nothing while it is pending.
     */
    fun addToBasket(){
        if (!productCardModel!!.isInBasket) {
            val transformProductModel = productCardModel!!.transform()
            AnalyticsWrapper.getAnalyticsWrapper().sendAddProductToBasketEventToFA(transformProductModel)
            // The analytics events are sent before the request, so they fire even when the add
            // later fails.
            AnalyticsWrapper.getAnalyticsWrapper().sendEnhancedEcommerce(transformProductModel, "add")
            AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / add to cart")
            productCardModel!!.isInBasket = true
            // Adds the card's minimum order quantity rather than one unit.
            subscriptions.add(basketInteractor.addToBasket(productCardModel!!.id, productCardModel!!.
                    minimumOrderQuantity).subscribe(object: SingleSubscriber<BasketAddProductResult>() {
                        override fun onSuccess(value: BasketAddProductResult) {
                            productCardModel!!.isInBasket = true
                            view?.markAsInBasket(true)
                            // Posts on the default EventBus so other subscribers learn which
                            // product id was added.
                            EventBus.getDefault().post(AddToBasketEvent(productCardModel!!.id))
                        }

                        override fun onError(error: Throwable) {
                            // Clearing the flag lets the user try again after a failed add.
                            productCardModel!!.isInBasket = false
                            handleNetworkError(error, R.string.fail_add_to_basket)
                            view?.markAsInBasket(false)
                        }
            }))
        }
    }

    /**
     * Only clears the local flag, with no basket request, so that addToBasket will act on the next
     * call.
     */
    fun removeFromBasket() {
        productCardModel!!.isInBasket = false
    }

    /**
     * Checks the network, then authorization. An unauthorized user is sent to registration, and
     * signing in from there calls openChat again.
     */
    fun openChat() {
        if (productInteractor.isConnected()) {
            subscriptions.add(userInteractor.isAuthorized().subscribe ({isAuthorize ->
                if (isAuthorize) {
                    if (besidaInterface != null) {
                        view?.showChatProgressBar()
                        // The id returned by the service is kept so errorListener can match a
                        // later error to this knock.
                        knockKnockRequestId = besidaInterface?.knockKnock(productCardModel!!.companyId.toString())!!
                    }
                    initChatWithCompanyInProgress = true
                } else {
                    view?.hideChatProgressBar()
                    view?.showRegisterView()
                }
            }, {throwable ->
                view?.hideChatProgressBar()
                handleNetworkError(throwable)
            }))
        } else {
            view?.noNetwork()
        }
    }

    /**
     * Must be called before openChat can reach the service; it registers all four listeners on the
     * given interface.
     */
    fun connectToChatService(besidaAidlInterface: IBesidaAidlInterface) {
        besidaInterface = besidaAidlInterface
        besidaInterface?.registerConnectionListener(connectionListener)
        besidaInterface?.registerSubscribeListener(subscribeListener)
        besidaInterface?.registerKnockKnockListener(knockKnockListener)
        besidaInterface?.registerErrorListener(errorListener)
    }

    /**
     * Unregisters the same four listener instances and drops the interface, so openChat stops
     * sending knocks.
     */
    fun disconnectChatService() {
        besidaInterface?.unregisterConnectionListener(connectionListener)
        besidaInterface?.unregisterSubscribeListener(subscribeListener)
        besidaInterface?.unregisterKnockKnockListener(knockKnockListener)
        besidaInterface?.unregisterErrorListener(errorListener)
        besidaInterface = null
    }

    /**
     * Shows the chat progress bar during login; on success openChat starts again, and on failure
     * the bar is hidden and the error reported.
     */
    fun onSocialLogin(provider: String, accessToken: String) {
        view?.showChatProgressBar()
        val subscription = userInteractor.socialAuth(provider, accessToken)
                .subscribe({r ->
                    openChat()
                }, {t ->
                    view?.hideChatProgressBar()
                    handleNetworkError(t)
                })
        subscriptions.add(subscription)
    }

    /**
     * Same flow as social login, using login and password credentials.
     */
    fun onSignIn(login: String, password: String) {
        view?.showChatProgressBar()
        val subscription = userInteractor.signIn(login, password)
                .subscribe({r ->
                    openChat()
                }, {t ->
                    view?.hideChatProgressBar()
                    handleNetworkError(t)
                })
        subscriptions.add(subscription)
    }

    /**
     * The result of adding is ignored, and the tip is marked as shown right away, without waiting
     * for the request to finish.
     */
    fun addCompanyToFavorite(companyModel: CompanyFullEntity) {
        subscriptions.add(companyInteractor.addFavoriteCompany(companyModel)
                .subscribe({ _ ->  }, {_ -> }))
        companyInteractor.markAddToFavoriteCompanyWasShowed()
    }

    /**
     * Removal needs only the company id.
     */
    fun removeCompanyFromFavorites(companyId: Int) {
        companyInteractor.removeFavoriteCompany(companyId)
    }

}
