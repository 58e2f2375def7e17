package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.component.product.review.domain.model.ProductReview
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewLikesModel
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewLikesModel.LikeState
import ua.midanor.b2c.feature.profile.product.review.domain.model.ProductReviewFilters
import ua.midanor.b2c.feature.profile.product.review.mvi.intent.FilterClickSource
import ua.midanor.b2c.feature.profile.product.review.mvi.state.ProductReviewState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A presenter in the MVI form: the screen sends intents (handleIntent), the program actions
 * (handleAction); both change the state through actions that the reducer turns into the next state
 * (processAction) and send one-shot effects (postEffect).
 */
abstract class BasePresenter<State, Intent, Effect, Action, PresenterAction>(
    initialState: State,
    private val reducer: (State, Action) -> State,
) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    private val effects = Channel<Effect>(Channel.UNLIMITED)

    val viewState: StateFlow<State> = mutableState.asStateFlow()

    /** One-shot effects, each taken once by the screen's collector. */
    val effectFlow: Flow<Effect> = effects.receiveAsFlow()

    protected val state: State get() = mutableState.value

    protected val presenterScope: CoroutineScope get() = viewModelScope

    protected abstract fun handleIntent(intent: Intent)

    protected abstract fun handleAction(action: PresenterAction)

    fun accept(intent: Intent) = handleIntent(intent)

    /** Each value of [flow] reaches handleAction as what [toAction] makes of it, while the presenter lives. */
    fun <T> follow(flow: Flow<T>, toAction: (T) -> PresenterAction) {
        presenterScope.launch { flow.collect { handleAction(toAction(it)) } }
    }

    protected fun processAction(action: Action) = mutableState.update { reducer(it, action) }

    protected fun postEffect(effect: Effect) {
        effects.trySend(effect)
    }
}

/** What the user's product reviews list asks of its presenter. */
sealed class ProductReviewListIntent {
    object LoadNextPage : ProductReviewListIntent()
    object Retry : ProductReviewListIntent()
    object Reset : ProductReviewListIntent()
    object Dismissed : ProductReviewListIntent()
    object Resumed : ProductReviewListIntent()
    data class ReviewClicked(val id: Long) : ProductReviewListIntent()
    data class DeleteReview(val id: Long) : ProductReviewListIntent()
    data class OpenMediaFullscreen(val media: Any) : ProductReviewListIntent()
    data class OpenMedia(val media: Any) : ProductReviewListIntent()
    data class PositionChanged(val position: Int) : ProductReviewListIntent()
    data class ShareClicked(val link: String) : ProductReviewListIntent()
    data class LikeReview(val id: Long) : ProductReviewListIntent()
    data class DislikeReview(val id: Long) : ProductReviewListIntent()
    data class FilterClicked(val source: FilterClickSource) : ProductReviewListIntent()
}

/** One-shot effects of the user's product reviews list for its screen. */
sealed class ProductReviewListEffect {
    object Dismiss : ProductReviewListEffect()
    data class OpenReview(val id: Long) : ProductReviewListEffect()
    data class ShowMessage(val message: String) : ProductReviewListEffect()
    data class ShowError(val message: String) : ProductReviewListEffect()
    data class ShowErrorMessage(val message: String) : ProductReviewListEffect()
    data class ShowLoadError(val message: String, val action: String) : ProductReviewListEffect()
    data class ShowMedia(val media: Any, val withGallery: Boolean) : ProductReviewListEffect()
    data class ScrollTo(val position: Int) : ProductReviewListEffect()
    data class ShareLink(val link: String) : ProductReviewListEffect()
}

/** What the program tells the presenter: start again, or the shared list of reviews changed. */
sealed class ProductReviewListPresenterAction {
    object Reset : ProductReviewListPresenterAction()
    data class ListUpdated(val reviews: List<ProductReviewItem>) : ProductReviewListPresenterAction()
}

/** The state after one of the list's actions (ProductReviewIntent). */
object ProductReviewListReducer : (ProductReviewState, ProductReviewIntent) -> ProductReviewState {
    override fun invoke(state: ProductReviewState, action: ProductReviewIntent): ProductReviewState = when (action) {
        is ProductReviewIntent.ProductReviewListUpdated -> state.copy(reviews = action.getOpinions().filterIsInstance<ProductReviewItem>())
        is ProductReviewIntent.UpdateFilterRequested -> state.copy(filters = action.getFilter())
        is ProductReviewIntent.UpdatePagination -> state.copy(listState = action.getPagination())
        is ProductReviewIntent.UpdatePaginationState -> state.copy(listState = state.listState.copy(paginationState = action.getState()))
        is ProductReviewIntent.UpdateStateTagRequested -> state.copy(stateTag = action.getStateTag())
        else -> state
    }
}

/** The ratings with [rating] picked, or taken off when it was picked already. */
fun Set<ProductReviewFilters.Rating>.select(rating: ProductReviewFilters.Rating): Set<ProductReviewFilters.Rating> =
    if (rating in this) this - rating else this + rating

val ProductReviewItem.id: Long get() = review.id

val ProductReviewItem.likes: ProductReviewLikesModel get() = review.likes

/** The presenter's name for a screen's list of reviews in the context manager. */
typealias ProductReviewContextSubscriber<T> = ContextSubscriber<T>

/** Puts the list's reviews (the user's own: no seller's answer is kept with them) in the context manager. */
fun ContextSubscriber<*>.updateReviews(reviews: List<ProductReviewItem>) = emit(reviews.map { ProductReviewModel(it.review, isLoading = false) })

/** Takes the last entry of type S out of the list (a screen's subscriber of reviews of kind M). */
inline fun <reified S : Any, M> MutableList<in S>.removeInstanceOf() {
    indexOfLast { it is S }.takeIf { it > -1 }?.let { removeAt(it) }
}

/** The user's product reviews, a page at a time under the filters. */
interface ProductReviewRepository {
    suspend fun getReviews(page: Int, limit: Int, filters: ProductReviewFilters): kotlin.Result<List<ProductReviewItem>>
}

/**
 * The user's product reviews' calls on the user GraphQL endpoint (services.api + "graphql"). A failed
 * connection gives NoNetworkException; an answer without data NetworkException.
 */
class ProfileProductReviewNetworkRepository(
    config: ApplicationConfig,
    private val client: OkHttpClient = GlobalContext.get().get(),
) : ProductReviewRepository {
    private val url = config.services.api.url + "graphql"

    override suspend fun getReviews(page: Int, limit: Int, filters: ProductReviewFilters): kotlin.Result<List<ProductReviewItem>> = execute(
        "UserProductReviews",
        "query UserProductReviews(\$page: Int!, \$limit: Int!, \$positive: Boolean!, \$negative: Boolean!, \$withMedia: Boolean!, \$withComment: Boolean!) { userProductReviews(page: \$page, limit: \$limit, positive: \$positive, negative: \$negative, withMedia: \$withMedia, withComment: \$withComment) { id productId rating dateCreated title text authorName shareLink company { name } userRating { likes dislikes state } } }",
        buildJsonObject {
            put("page", page)
            put("limit", limit)
            put("positive", ProductReviewFilters.Rating.POSITIVE in filters.ratings)
            put("negative", ProductReviewFilters.Rating.NEGATIVE in filters.ratings)
            put("withMedia", filters.withMedia)
            put("withComment", filters.withComment)
        },
    ) { data -> (data["userProductReviews"] as? JsonArray).orEmpty().map { toItem(it as JsonObject) } }

    private fun toItem(opinion: JsonObject): ProductReviewItem {
        val likes = opinion["userRating"] as? JsonObject
        val review = ProductReview.factory.create(
            opinion.string("id").toLong(), opinion.string("productId").toLong(), opinion.string("rating").toInt(),
            synchronized(DATE) { DATE.format(Date(opinion.string("dateCreated").toLong() * 1000)) },
            (opinion["company"] as? JsonObject)?.string("name").orEmpty(), opinion.string("title"), opinion.string("text"),
            "", "", emptyList<Any>(),
            ProductReviewLikesModel(
                likes?.string("likes")?.toIntOrNull() ?: 0, likes?.string("dislikes")?.toIntOrNull() ?: 0,
                LikeState.entries.firstOrNull { it.name == likes?.string("state") } ?: LikeState.IDLE,
            ),
            false, 0, opinion.string("shareLink"), opinion.string("authorName"), false, "", emptyMap<String, String>(), "",
        )
        return ProductReviewItem(review, null, true)
    }

    private suspend fun <T> execute(name: String, document: String, variables: JsonObject, map: (JsonObject) -> T): kotlin.Result<T> =
        withContext(Dispatchers.IO) { runCatching { map(client.graphQlData(url, name, document, variables)) } }

    private fun JsonObject.string(key: String): String = (get(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()

    private companion object {
        val DATE = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    }
}
