package unnamed

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import ua.midanor.b2c.component.product.review.domain.model.ProductReview
import ua.midanor.b2c.feature.product.review.detail.domain.exception.NoProductReviewException

/** A review as a screen holds it: the review, and whether its like is being sent. */
data class ProductReviewModel(val review: ProductReview, val isLoading: Boolean) {
    /** A review just loaded, its like not being sent. */
    constructor(productReviewItem: ProductReview) : this(productReviewItem, isLoading = false)

    val id: Long get() = review.id
    val likes get() = review.likes
    val mediaItems: List<*> get() = review.mediaItems
    val shareLink: String? get() = review.shareLink
}

/** A review with the product it is about, as the review detail screen loads them. */
data class ProductReviewResult(val model: ProductReviewModel, val detail: ProductReviewDetail)

/** The outcome of loading a review's detail. */
typealias ZipOrAccumulate<T> = Result2<T>

/** Where the review detail screen loads a review and its product from. */
interface ProductReviewDetailGateway {
    /** The review with its product; a success without one is a review that isn't there. */
    suspend fun loadProductReviewDetail(id: Long): Result<ProductReviewResult?>

    /** loadProductReviewDetail in the form the store reads it. */
    suspend fun getProductReviewDetail(id: Long): ZipOrAccumulate<ProductReviewResult> =
        when (val result = loadProductReviewDetail(id)) {
            is Result.Success -> result.value?.let { Result2.success(it) } ?: Result2.failure(NoProductReviewException(id))
            is Result.Failure -> Result2.failure(result.error)
        }
}

/** The data of a GraphQL answer, given to block; an answer without data fails. */
inline fun <D : Operation.Data, R> Result<ApolloResponse<D>>.flatMap(block: (D) -> Result<R>): Result<R> =
    when (this) {
        is Result.Success -> value.data?.let(block) ?: Result.failure(IllegalStateException(value.errors?.firstOrNull()?.message ?: "no data"))
        is Result.Failure -> this
    }

/** What block makes of a GraphQL answer's data; an answer without data fails. */
inline fun <D : Operation.Data, R> Result<ApolloResponse<D>>.map(block: (D) -> R): Result<R> =
    flatMap { Result.success(block(it)) }

inline fun <T> Result2<T>.onSuccess(block: (T) -> Unit): Result2<T> {
    if (this is Result2.Success) block(value)
    return this
}

inline fun <T> Result2<T>.onError(block: (Throwable) -> Unit): Result2<T> {
    if (this is Result2.Failure) block(error)
    return this
}

/** A Result2's value, or the given one when it failed. */
fun <T> Result2<T>.toDomain(default: T): T = if (this is Result2.Success) value else default

fun <T> Result2<T>.getOrNull(): T? = (this as? Result2.Success)?.value
