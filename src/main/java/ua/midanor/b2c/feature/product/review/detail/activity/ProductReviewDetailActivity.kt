/*
 * Shows one review, picked by the id in the launching intent. onCreate draws a scrolling column.
 * Its body follows three sources in order: the load error first, then the store's state flow, then
 * the content. load() fetches the review through the listing repository. On success, start()
 * builds the store with that review as its initial state, plus a bootstrapper that hands the same
 * review in as a context action. Taps become intents passed through send(), and the store's
 * effects come back to onEffect, which navigates, dials, shares or sets the one-line message.
 */
package ua.midanor.b2c.feature.product.review.detail.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.core.review.form.model.CompanyCommentItemUiModel
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.feature.product.review.detail.mvi.state.ProductReviewDetailState
import ua.midanor.b2c.feature.product.review.detail.mvi.state.ProductReviewDetailState.StateTag
import ua.midanor.b2c.feature.product.review.listing.activity.ProductReviewCard
import unnamed.AddProductToFavorites
import unnamed.AppTheme
import unnamed.CoreProductReviewDataMapper
import unnamed.GraphNetworkClient
import unnamed.ProductReviewDataMapper
import unnamed.ProductReviewDetailGateway
import unnamed.ProductReviewDetailRepository
import unnamed.UniqueIdListGenerator
import unnamed.BaseActivity
import unnamed.Bootstrapper
import unnamed.CartHorizontalBlocks
import unnamed.CoreProductBlockUseCase
import unnamed.CoreProductCart
import unnamed.GetFavoritesAddedFlow
import unnamed.GetFavoritesRemovedAllFlow
import unnamed.GetFavoritesRemovedFlow
import unnamed.IntentUtilsKt
import unnamed.ProductFavoriteChanges
import unnamed.ProductReviewCardUiModelMapper
import unnamed.ProductReviewContextAction
import unnamed.ProductReviewContextManager
import unnamed.ProductReviewDetail
import unnamed.ProductReviewDetailChange
import unnamed.ProductReviewDetailEffect
import unnamed.ProductReviewDetailIntent
import unnamed.ProductReviewDetailReducer
import unnamed.ProductReviewDetailStore
import unnamed.ProductReviewItem
import unnamed.ProductReviewModel
import unnamed.ProductReviewsListingRepository
import unnamed.RemoveProductFromFavorites
import unnamed.ReviewListItemUiModel
import unnamed.StateHolder2
import unnamed.StoreFactory
import unnamed.StoreFlows
import ua.midanor.b2c.di.Shnagger

/**
 * One product review, by its id: the review (ProductReviewDetailStore, driven by the app's
 * StoreFactory) with the seller's answer, the product it is about and its seller, the review's
 * likes and dislikes and a subscription to its comments; a product that came whole can go to the
 * cart and the wishlist.
 */
class ProductReviewDetailActivity : BaseActivity() {

    /**
     * Read on first use, which is inside load(). A launch without this extra throws there rather
     * than at construction, so intents should be built with createIntent.
     */
    private val payload: Payload by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_PAYLOAD, Payload::class.java)
            ?: error("Missing argument ($EXTRA_PAYLOAD) in $this")
    }

    /**
     * One instance serves three users: the review load, the context manager and the product block
     * use case built in start().
     */
    private val repository by lazy { ProductReviewsListingRepository(get()) }
    private val mapper = ProductReviewCardUiModelMapper()

    /** The store, once the review it opens with has loaded. */
    private var store: StateHolder2<ProductReviewDetailIntent, ProductReviewDetailState, ProductReviewDetailEffect>? = null
    /**
     * The field is Compose state that holds a flow. It starts as a flow of null, so the spinner
     * shows. start() assigns a new flow, and because the field itself is snapshot state, the
     * composition rereads it and collects the new one.
     */
    private var storeState by mutableStateOf<StateFlow<ProductReviewDetailState?>>(MutableStateFlow(null))
    /**
     * Kept outside the store: set on each successful load and read only when the review card is
     * drawn.
     */
    private var companyComment: ProductReviewItem.CompanyComment? = null
    /**
     * String resource id for a failed load. While it is set, it takes precedence over any store
     * state in the body.
     */
    private var error by mutableStateOf<Int?>(null)
    /**
     * String resource id from the last effect. send() clears it, so it only speaks for the most
     * recent action.
     */
    private var message by mutableStateOf<Int?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.product_review_detail_title))
                    message?.let { Text(stringResource(it), Modifier.testTag("productReviewMessage")) }
                    val state by storeState.collectAsState()
                    val failure = error
                    val shown = state
                    // The order matters. A load failure shows first. A null or LOADING state shows
                    // the spinner. ERROR and NETWORK_ERROR retry by sending Refresh to the
                    // existing store rather than reloading.
                    when {
                        // A failed load has no store yet, so its retry runs the whole load again.
                        failure != null -> Retry(failure) { load() }
                        shown == null || shown.stateTag == StateTag.LOADING -> CircularProgressIndicator()
                        shown.stateTag == StateTag.ERROR -> Retry(R.string.product_reviews_error) { send(ProductReviewDetailIntent.Refresh) }
                        shown.stateTag == StateTag.NETWORK_ERROR -> Retry(R.string.product_reviews_no_network) { send(ProductReviewDetailIntent.Refresh) }
                        else -> Content(shown)
                    }
                }
            }
        }
        // Runs on every creation, with nothing restored from savedInstanceState.
        load()
    }

    @androidx.compose.runtime.Composable
    private fun Content(state: ProductReviewDetailState) {
        // The state's default detail is a Company with all fields null, so nothing here shows
        // until the store supplies a detail.
        val detail = state.detail
        detail.productName?.let { Text(it, Modifier.testTag("productReviewProduct")) }
        detail.company?.let { company ->
            TextButton(onClick = { send(ProductReviewDetailIntent.OpenCompany) }) { Text(company.name) }
        }
        // The cart and wishlist row exists only for a detail that carries the whole product.
        if (detail is ProductReviewDetail.Product) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { send(ProductReviewDetailIntent.ActionButtonClick) }) {
                    // A Call action button outranks basket status. Otherwise IN_BASKET shows the
                    // in-cart caption and any other status shows buy. Every case sends the same
                    // ActionButtonClick, and the store decides what it does.
                    Text(stringResource(when {
                        detail.product.actionButtonType is CoreProductActionButtonType.Call -> R.string.product_card_call
                        detail.product.basketStatus == CoreProductBasketStatus.IN_BASKET -> R.string.product_review_detail_in_cart
                        else -> R.string.product_review_detail_buy
                    }))
                }
                OutlinedButton(onClick = { send(ProductReviewDetailIntent.FavoriteToggle) }) {
                    Text(stringResource(if (detail.product.favoriteStatus == CoreProductFavoriteStatus.IN_FAVORITES) R.string.product_review_detail_in_favorites else R.string.product_review_detail_to_favorites))
                }
            }
        }
        // The review text comes from the store's state, but the seller's answer comes from
        // companyComment, which was captured at load time.
        ProductReviewCard(
            ReviewListItemUiModel.Review(
                mapper.mapReview(state.review.review),
                companyComment?.let { CompanyCommentItemUiModel(it.id, it.comment) },
                false,
            )
        )
        // Like and dislike only send intents. A failure comes back as an effect and shows the
        // rate-failed message.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { send(ProductReviewDetailIntent.Like) }) {
                Text(stringResource(R.string.product_review_detail_like))
            }
            OutlinedButton(onClick = { send(ProductReviewDetailIntent.Dislike) }) {
                Text(stringResource(R.string.product_review_detail_dislike))
            }
        }
        TextButton(onClick = { send(ProductReviewDetailIntent.Subscribe) }) { Text(stringResource(R.string.product_review_detail_subscribe)) }
        (state.companyBlock as? unnamed.BlockState.Loaded)?.block?.takeIf { it.products.isNotEmpty() }?.let {
            Text(stringResource(R.string.product_review_detail_company_products, it.products.size))
        }
    }

    @androidx.compose.runtime.Composable
    private fun Retry(text: Int, retry: () -> Unit) {
        // Test-tagged so UI tests can find the failure text. The caller decides what the button
        // does.
        Text(stringResource(text), Modifier.testTag("productReviewError"))
        Button(onClick = retry) { Text(stringResource(R.string.product_reviews_retry)) }
    }

    private fun send(intent: ProductReviewDetailIntent) {
        // If the store is still null, the intent is dropped without any notice.
        message = null
        store?.setState(intent)
    }

    /** Loads the review, then starts the store with it as the screen's context. */
    private fun load() {
        // Clearing the error lets the body fall back to the store state. Before start() has ever
        // run, that state is the null flow, so the spinner shows.
        error = null
        // Tied to the activity's lifecycle, so the load is cancelled when the activity is
        // destroyed. A NoNetworkException maps to the no-network text, and any other failure maps
        // to the generic error.
        lifecycleScope.launch {
            repository.loadReview(payload.reviewId)
                .onSuccess { item ->
                    companyComment = item.companyComment
                    // isLoading is false because the review has already arrived.
                    start(ProductReviewModel(item.review, isLoading = false))
                }
                .onFailure { error = if (it is NoNetworkException) R.string.product_reviews_no_network else R.string.product_reviews_error }
        }
    }

    /**
     * All the favorite use cases and their three flows share one ProductFavoriteChanges. A change
     * made through add or remove therefore reaches the flows built on the same instance.
     */
    private fun start(review: ProductReviewModel) {
        val changes = ProductFavoriteChanges()
        val favorites = FavoriteProductsInteractor(Shnagger.INSTANCE)
        val executor = ProductReviewDetailStore(
            ProductReviewContextManager(repository), detailRepository(), get(), CoreProductCart(get()),
            CoreProductBlockUseCase(repository), AddProductToFavorites(favorites, changes, get()),
            RemoveProductFromFavorites(favorites, changes), GetFavoritesAddedFlow(changes), GetFavoritesRemovedFlow(changes),
            GetFavoritesRemovedAllFlow(changes), get(), CartHorizontalBlocks(),
        )
        // Arguments in order: the store's name, a flag, the initial state built from the loaded
        // review, the bootstrapper, a factory that returns the single executor built above, and
        // the reducer.
        val holder = get<StoreFactory>().create<ProductReviewDetailIntent, Any, ProductReviewDetailChange, ProductReviewDetailState, ProductReviewDetailEffect>(
            "ProductReviewDetailStore", true, ProductReviewDetailState(review), ContextBootstrapper(review), { executor }, ProductReviewDetailReducer,
        )
        // The flow is seeded with holder.state so the first frame already has the current state.
        // Each later emission replaces its value. Assigning storeState recomposes the body.
        storeState = StoreFlows.states(holder).let { states ->
            MutableStateFlow<ProductReviewDetailState?>(holder.state).also { flow -> lifecycleScope.launch { states.collect { flow.value = it } } }
        }
        // Labels are the store's one-shot effects. Each one goes to onEffect for as long as the
        // activity lives.
        lifecycleScope.launch { StoreFlows.labels(holder).collect(::onEffect) }
        // Assigned last, so send() can reach the store only once its state and effect collectors
        // are running.
        store = holder
    }

    /** The review with its whole product, from the GraphQL endpoint (services.api + "graphql"). */
    private fun detailRepository(): ProductReviewDetailGateway {
        // The GraphQL client is picked from Koin by this qualifier name; the mappers are built
        // fresh for each store.
        return ProductReviewDetailRepository(
            get(named("user_catalog_graphql_client")), UniqueIdListGenerator(), ProductReviewDataMapper(), CoreProductReviewDataMapper(),
        )
    }

    /**
     * Effects not listed here fall to else and are ignored.
     */
    private fun onEffect(effect: ProductReviewDetailEffect) {
        when (effect) {
            is ProductReviewDetailEffect.OpenCompany -> Router.openCompanyCard(this, effect.companyId)
            is ProductReviewDetailEffect.ShowAuthDialog -> {
                // The message is set before the login screen opens, so it is already showing when
                // the user comes back.
                message = R.string.product_review_detail_sign_in
                Router.openLogin(this)
            }
            is ProductReviewDetailEffect.OpenCart -> Router.openBasket(this)
            is ProductReviewDetailEffect.ShowProductCard -> Router.openProductCard(this, effect.productId.toInt())
            ProductReviewDetailEffect.NoNetworkError -> message = R.string.product_reviews_no_network
            // All three rating and error effects share one message.
            ProductReviewDetailEffect.LikeError, ProductReviewDetailEffect.DislikeError, is ProductReviewDetailEffect.ShowError ->
                message = R.string.product_review_detail_rate_failed
            ProductReviewDetailEffect.SubscribeSuccess -> message = R.string.product_review_detail_subscribed
            ProductReviewDetailEffect.SubscribeError -> message = R.string.product_review_detail_subscribe_failed
            is ProductReviewDetailEffect.ShareReview -> effect.shareLink?.let {
                // Opens only when the effect carries a link. The chooser has no title.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it), null))
            }
            is ProductReviewDetailEffect.CallSeller -> (effect.defaultPhone ?: effect.phones.firstOrNull())?.let { IntentUtilsKt.dialPhone(this, it) }
            else -> Unit
        }
    }

    /** Hands the store the review the screen opens with, once, as it starts. */
    private class ContextBootstrapper(private val review: ProductReviewModel) : Bootstrapper<Any> {
        /**
         * Null until init and again after dispose. An invoke outside that window does nothing.
         */
        private var consumer: ((Any) -> Unit)? = null

        override fun init(actionConsumer: (Any) -> Unit) {
            consumer = actionConsumer
        }

        override fun invoke() {
            // Wraps the review in a ContextChanged action, so the store's context manager starts
            // from it.
            consumer?.invoke(ProductReviewContextAction.ContextChanged(review))
        }

        override fun dispose() {
            consumer = null
        }
    }

    /**
     * Carries only the review id. Everything else is loaded.
     */
    @Parcelize
    class Payload(val reviewId: Long) : Parcelable

    class Launcher {
        fun createIntent(context: Context, payload: Payload): Intent = ProductReviewDetailActivity.createIntent(context, payload)
    }

    companion object {
        @JvmField
        val launcher = Launcher()
        /**
         * The key shared by createIntent and the payload read.
         */
        private const val EXTRA_PAYLOAD = "payload"

        fun createIntent(context: Context, payload: Payload): Intent =
            Intent(context, ProductReviewDetailActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)

        fun start(activity: Activity, payload: Payload) {
            activity.startActivity(createIntent(activity, payload))
        }
    }
}
