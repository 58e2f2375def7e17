package unnamed

import com.apollographql.apollo3.exception.ApolloNetworkException
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException

/** One page of a product's review media, and whether more pages follow. */
data class ProductReviewMediaPage(val items: List<ProductImageItem>, val hasNext: Boolean)

/**
 * The photos and videos of a product's reviews, page by page (ProductReviewMediaItemListingQuery):
 * each review's video first, then its photos. A failed connection gives NoNetworkException, an
 * answer without data NetworkException.
 */
class ProductReviewMediaListingRepository(private val graphNetworkClient: GraphNetworkClient) {

    suspend fun getListingPage(productId: Long, page: Int, perPage: Int): Result<ProductReviewMediaPage> =
        when (val result = graphNetworkClient.execute(ProductReviewMediaItemListingQuery(productId, page, perPage))) {
            is Result.Failure -> Result.failure(
                if (result.error is ApolloNetworkException) NoNetworkException(result.error.message.orEmpty()) else result.error
            )
            is Result.Success -> result.value.data?.productOpinionGallery?.let { gallery ->
                Result.success(
                    ProductReviewMediaPage(
                        items = gallery.opinions.flatMap { opinion ->
                            listOfNotNull(opinion.video?.let { ProductImageItem.Video(it.videoId, it.videoId, it.thumbnailImageUrl) }) +
                                opinion.images.map { ProductImageItem.Image(it.id.toString(), it.fullscreenImage, it.previewImage) }
                        },
                        hasNext = gallery.hasNextPage,
                    )
                )
            } ?: Result.failure(NetworkException(result.value.errors?.firstOrNull()?.message ?: "no data"))
        }
}
