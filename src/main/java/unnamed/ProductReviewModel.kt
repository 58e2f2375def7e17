package unnamed

import ua.midanor.b2c.component.product.review.domain.model.ProductReview

/** A review as a screen holds it: the review, and whether its like is being sent. */
data class ProductReviewModel(val review: ProductReview, val isLoading: Boolean) {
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
    suspend fun getProductReviewDetail(id: Long): ZipOrAccumulate<ProductReviewResult>
}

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
