/*
 * Loads one product review by id and combines it with its product's data in up to two GraphQL
 * requests chained with flatMap. The first request fetches the review and its product fragment. A
 * missing review or missing product data ends the chain early with a failure. When the fragment
 * has an id, a second request adds icons and the parent product id to the mapped product. Without
 * an id the result is built with both of those left null.
 */
package unnamed

import ua.midanor.b2c.feature.product.review.detail.domain.exception.NoProductException
import ua.midanor.b2c.feature.product.review.detail.domain.exception.NoProductReviewException
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName

internal class ProductReviewDetailRepository(
    private val graphNetworkClient: GraphNetworkClient,
    private val uniqueIdListGenerator: UniqueIdListGenerator,
    private val productReviewDataMapper: ProductReviewDataMapper,
    private val coreProductReviewProductDataMapper: CoreProductReviewDataMapper
) : ProductReviewDetailGateway {

    override suspend fun loadProductReviewDetail(id: Long): Result<ProductReviewResult?> =
        graphNetworkClient.execute(
            ProductReviewDetailQuery(id.toInt())
        ).flatMap { rawResponse ->
            val productOpinion =
                rawResponse.productOpinion ?: return Result.failure(
                    NoProductReviewException(id)
                )
            // A missing product gives NoProductException, which is kept apart from a missing
            // review: that case fails with NoProductReviewException and carries the requested id.
            val productFragment = productOpinion.productData?.productDataFragment
                ?: return Result.failure(NoProductException())
            // Without a product id the review is built from the fragment alone
            val productDataId = productFragment.id
                ?: return Result.success(
                    ProductReviewResult(
                        ProductReviewModel(
                            productReviewItem = productReviewDataMapper.map(productOpinion.coreProductReviewFragment)
                        ),
                        coreProductReviewProductDataMapper.mapFragment(
                            fragment = productFragment,
                            productList = uniqueIdListGenerator.generate(AnalyticsListName.PRODUCT_FEEDBACK),
                            iconList = null,
                            parentProductId = null
                        )
                    )
                )
            // A failure of this second request passes through map unchanged, so the whole load
            // fails even though the review itself was found. The review item is mapped again here,
            // and a fresh analytics product list is generated, just as on the early-return path.
            graphNetworkClient.execute(
                ProductReviewInfoRequest(productDataId)
            ).map { response ->
                ProductReviewResult(
                    ProductReviewModel(
                        productReviewItem = productReviewDataMapper.map(productOpinion.coreProductReviewFragment)
                    ),
                    coreProductReviewProductDataMapper.mapFragment(
                        fragment = productFragment,
                        productList = uniqueIdListGenerator.generate(AnalyticsListName.PRODUCT_FEEDBACK),
                        iconList = response.icons?.iconList,
                        parentProductId = response.parentProduct.id
                    )
                )
            }
        }

}
