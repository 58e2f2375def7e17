package unnamed

import com.apollographql.apollo3.api.Optional
import ua.midanor.b2c.component.ask.review.common.domain.model.AskProductReviewBlockModel
import ua.midanor.b2c.core.exception.network.NetworkException

/**
 * The signed-in buyer's bought products that wait for a review (GetProductWithoutReviewQuery: the
 * server's opinion requests of all the buyer's orders), as the ask-for-review block shows them.
 */
class ProductWithoutReviewRepository(private val graphNetworkClient: GraphNetworkClient) {

    suspend fun getProducts(): Result<List<AskProductReviewBlockModel>> =
        when (val result = graphNetworkClient.execute(GetProductWithoutReviewQuery(Optional.Absent))) {
            is Result.Failure -> result
            is Result.Success -> result.value.data?.let { data ->
                Result.success(data.productOpinionRequests.mapNotNull { (it as GetProductWithoutReviewQuery.ProductOpinionRequest).toBlockModel() })
            } ?: Result.failure(NetworkException(result.value.errors?.firstOrNull()?.message ?: "no data"))
        }

    /** A request without its product (no longer sold) is left out; no rating is chosen yet. */
    private fun GetProductWithoutReviewQuery.ProductOpinionRequest.toBlockModel(): AskProductReviewBlockModel? {
        val product = product ?: return null
        val price = product.coreProductPriceFragment
        return AskProductReviewBlockModel(
            product.productId, product.image.orEmpty(), product.name,
            if (price.canShowPrice) listOfNotNull(price.price, price.priceCurrencyLocalized).joinToString(" ") else "",
            orderId, 0, requestId,
        )
    }
}
