/*
 * Pages a fixed set of merchant product ids into a product block and handles the screen's intents.
 * Product block work goes to a ProductBlockScope built on each call from this ViewModel's
 * sendEvent, sendEffect, scope and a state getter, with onFeedAction as its path back. A
 * LoadNextPage from the block calls reloadProducts, which asks the repository for the next page by
 * cursor and page size and feeds success or failure back into the block. PageLoaded events carry
 * the next page number computed here.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.core.vertical.product.block.mvi.ProductBlockEvent
import ua.midanor.b2c.core.vertical.product.block.mvi.ProductBlockHandler

internal class MerchantUpsaleProductsViewModel(
    private val repository: MerchantUpsaleProductsRepository,
    uniqueIdListGenerator: UniqueIdListGenerator,
    productsFeedExecutorDelegate: ProductBlockHandler,
) : BaseMviViewModel<ProductsIntent, ProductsAction, MerchantUpsaleProductsState, ProductsEvent, ProductsEffect>(),
    ProductBlockHandler by productsFeedExecutorDelegate {

    /**
     * Made once per instance and reused for every page request, so all pages share one list id.
     */
    private val listId = uniqueIdListGenerator.generate(AnalyticsListName.MERCHANT_UPSALE_PRODUCTS)

    override fun processAction(action: ProductsAction) {
        when (action) {
            is ProductsAction.FirstPageLoaded -> {
                scope.launch {
                    // The first page is applied before the page number is read, so nextPageNumber
                    // comes from the pagination as it stands after the apply, for example page 1
                    // gives 2.
                    ProductBlockScope(::sendEvent, ::onFeedAction, ::sendEffect, { state }, scope).applyFirstProductsPage(
                        blockType = state.blockType,
                        items = action.products,
                        skipSnapshot = false,
                    )
                    // An empty first page sends no PageLoaded, so the page number does not
                    // advance.
                    if (action.products.isNotEmpty()) {
                        sendEvent(
                            ProductsEvent.PageLoaded(
                                nextPageNumber = state.pagination.page + 1
                            )
                        )
                    }
                }
            }

            is ProductsAction.ProductBlock -> {
                // The { state } lambda reads the current state each time it is called, not a copy
                // taken when the scope is built.
                ProductBlockScope(::sendEvent, ::onFeedAction, ::sendEffect, { state }, scope).acceptEvent(
                    blockType = state.blockType,
                    action = action.action
                )
            }
        }
    }

    override fun processIntent(intent: ProductsIntent) {
        when (intent) {
            is ProductsIntent.OpenCompany -> sendEffect(
                ProductsEffect.OpenCompany(
                    companyId = state.merchant.companyId,
                    source = CompanyScreenSource.MERCHANT_UPSALE_PRODUCTS,
                    listViewedSource = ListViewedSource.MERCHANT_UPSALE_PRODUCTS,
                )
            )

            is ProductsIntent.Close -> sendEffect(
                effect = ProductsEffect.Close
            )

            is ProductsIntent.ProductBlock -> ProductBlockScope(::sendEvent, ::onFeedAction, ::sendEffect, { state }, scope).handleIntent(
                blockType = state.blockType,
                intent = intent.intent,
            )
        }
    }

    /**
     * Given to every ProductBlockScope as its callback. LoadNextPage is the only case, and the Job
     * from reloadProducts is dropped here.
     */
    private fun onFeedAction(action: ProductBlockEvent) {
        when (action) {
            is ProductBlockEvent.LoadNextPage -> reloadProducts()
        }
    }

    /**
     * Returns the Job so a caller can join or cancel the load.
     */
    fun reloadProducts(): Job {
        return scope.launch {
            // Pagination and block type are read once at launch, so the result is applied with
            // these values even if state changes while the request runs.
            val pagination = state.pagination
            val blockType = state.blockType
            repository.loadProducts(
                productIds = state.merchant.productIds,
                listId = listId,
                startCursor = pagination.startCursor,
                pageSize = pagination.pageSize
            ).onSuccess {
                // An empty page sets skipSnapshot, yet PageLoaded is still sent below, unlike the
                // empty first page. For example, page 3 gives nextPageNumber 4.
                ProductBlockScope(::sendEvent, ::onFeedAction, ::sendEffect, { state }, scope).applyNextProductsPage(
                    blockType = blockType,
                    result = Outcome.success(it),
                    skipSnapshot = it.isEmpty(),
                )
                sendEvent(
                    event = ProductsEvent.PageLoaded(
                        nextPageNumber = pagination.page + 1
                    )
                )
            }.onFailure {
                // On failure, no PageLoaded is sent, so the page number is not advanced here.
                ProductBlockScope(::sendEvent, ::onFeedAction, ::sendEffect, { state }, scope).applyNextProductsPage(
                    blockType = blockType,
                    result = Outcome.failure(it),
                    skipSnapshot = false,
                )
            }
        }
    }
}
