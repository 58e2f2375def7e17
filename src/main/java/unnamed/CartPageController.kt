/*
 * Drives the cart page: start dispatches the given initial actions, sets up every page block, and
 * then reruns that setup each time the reload subscription emits. The user-toggle and cart-product
 * loaders run as jobs kept in launchedJobs, so a reload can cancel them before launching fresh
 * ones. Block binding and the carousel are forwarded to the injected delegates. A separate
 * web-view collector, not tied to reloads, sends an analytics event for each matching web-view
 * event.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class CartPageController(
    private val userUseCase: UserUseCase,
    private val cartRepository: CartRepository,
    private val reloadSubscriptionsRepository: ReloadSubscriptionsRepository,
    private val horizontalProductBlockDelegate: HorizontalProductBlockDelegate,
    private val viewedHorizontalProductBlockDelegate: ViewedHorizontalProductBlockDelegate,
    private val cartSimilarHorizontalProductBlockBootstrapperDelegate: CartSimilarBlockBootstrapperDelegate,
    private val cartComplimentaryHorizontalProductBlockBootstrapperDelegate: CartComplimentaryBlockBootstrapperDelegate,
    private val askReviewCarouselBootstrapperDelegate: AskReviewCarouselBootstrapperDelegate,
    private val unpaidOrderBlockInteractor: UnpaidOrderBlockInteractor,
    private val featureToggle: FeatureToggle,
    private val webViewObserver: WebViewObserver,
    private val analytics: Analytics,
    private val performance: Performance,
    private vararg val actions: CartItemAction,
) : BaseViewModel(),
    HorizontalProductBlockDelegate,
    ViewedHorizontalProductBlockDelegate,
    CartSimilarBlockBootstrapperDelegate,
    CartComplimentaryBlockBootstrapperDelegate,
    AskReviewCarouselBootstrapperDelegate {

    /**
     * Holds only the loader jobs from launchUserLoad and launchProductsLoad. The reload and
     * web-view collectors are never added, so a reload does not cancel them.
     */
    private val launchedJobs = mutableListOf<Job>()

    override fun start() {
        // Initial actions are dispatched before any loader starts, so they reach dispatch ahead of
        // the first Loaded or Enabled action.
        actions.forEach { dispatch(it) }
        setupBlocks()
        scope().launch {
            // collect suspends for as long as the subscription flow lives, and each Unit it emits
            // triggers one reload.
            reloadSubscriptionsRepository.subscriptions().collect(ReloadSubscriptionsCollector())
        }
        webViewObserver.events()
            .filterIsInstance<WebViewEvent>()
            .filter { it.matchesUrl("safe.*shopping|shopping.*safe") }
            .onEach { analytics.track(SafeShoppingViewed) }.launchIn(scope())
    }

    // Cancels the running block jobs and sets the blocks up again.
    private inner class ReloadSubscriptionsCollector : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // Cancelling before clearing stops the old collectors. Without it they would keep
            // dispatching alongside the new ones, doubling every action.
            launchedJobs.forEach { it.cancel() }
            launchedJobs.clear()
            setupBlocks()
        }
    }

    override fun bindHorizontalBlock(block: HorizontalBlock) =
        horizontalProductBlockDelegate.bindHorizontalBlock(block)

    override fun bindViewedBlock(block: ViewedBlock) =
        viewedHorizontalProductBlockDelegate.bindViewedBlock(block)

    override fun bindSimilarBlock(block: SimilarBlock) =
        cartSimilarHorizontalProductBlockBootstrapperDelegate.bindSimilarBlock(block)

    override fun bindComplimentaryBlock(block: ComplimentaryBlock) =
        cartComplimentaryHorizontalProductBlockBootstrapperDelegate.bindComplimentaryBlock(block)

    override fun onResult(event: ListenerEvent) =
        askReviewCarouselBootstrapperDelegate.onResult(event)


    /**
     * Runs on start and on every reload, binding each block again with fresh callbacks. The
     * feature toggles are checked on each run, so a toggle change shows up at the next reload.
     */
    private fun setupBlocks() {
        launchUserLoad()
        launchProductsLoad()
        bindHorizontalBlock(HorizontalBlock(HorizontalProductsCallback(this), scope()))
        performance.newTrace("LAST_VIEWED_MAIN_PAGE").start()
        bindViewedBlock(ViewedBlock(ViewedProductsCallback(this), scope()))
        executeAskReviewCarouselBlock { onResult(this) }
        if (featureToggle.isEnabled(SimilarBlockFeature)) {
            bindSimilarBlock(SimilarBlock(SimilarProductsCallback(this), scope()))
        }
        if (featureToggle.isEnabled(ComplimentaryBlockFeature)) {
            bindComplimentaryBlock(
                ComplimentaryBlock(
                    ComplimentaryProductsCallback(this),
                    scope()
                )
            )
        }
    }

    /**
     * The handler gets the event as its receiver. Any action the carousel reports is wrapped in
     * ActionReceived before it is dispatched.
     */
    private fun executeAskReviewCarouselBlock(handler: ListenerEvent.() -> Unit) =
        handler(ListenerEvent({ action -> dispatch(CartItemAction.ActionReceived(action)) }, pageScope = scope()))

    private inner class CartProductsCollector : FlowCollector<CartItemAction> {

        override suspend fun emit(value: CartItemAction) = dispatch(value)
    }

    private fun launchProductsLoad() {
        performance.newTrace("CART_PRODUCTS_MAIN_PAGE").start()
        launchedJobs += scope().launch {
            // combine waits until both flows have emitted, then emits again whenever either one
            // changes. Unavailable items are removed first, and then the first item for each
            // productId is kept. For example, with A(p1), B(p1, unavailable) and C(p1), only A
            // remains. distinctUntilChanged skips any Loaded that equals the previous one.
            cartRepository.items().combine(unpaidOrderBlockInteractor.summaries()) { items, unpaid ->
                CartItemAction.Loaded(
                    items.filterNot { it.isUnavailable() }
                        .distinctBy { it.productId() },
                    unpaid
                )
            }.distinctUntilChanged().collect(CartProductsCollector())
        }
    }

    private inner class ToggleStateCollector : FlowCollector<Boolean> {
        /**
         * true dispatches Enabled, and false dispatches Disabled.
         */
        override suspend fun emit(value: Boolean) =
            dispatch(if (value) CartItemAction.Enabled else CartItemAction.Disabled)
    }

    private fun launchUserLoad() {
        // This job is tracked so that a reload cancels it before a new collector starts.
        launchedJobs += scope().launch {
            userUseCase.observeToggle().collect(ToggleStateCollector())
        }
    }
}
