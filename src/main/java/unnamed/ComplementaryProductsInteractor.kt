/*
 * Loads products for the block's product ids from the merchant upsale repository and wraps them in
 * ComplementaryProducts, passing the request tag through unchanged.
 */
package unnamed

class ComplementaryProductsInteractor(
    private val complementaryProductsRepository: MerchantUpsaleProductsRepository
) : Interactor<HorizontalBlockParams, Interactor.ComplementaryProducts> {
    override suspend operator fun invoke(
        params: HorizontalBlockParams,
        tag: String
    ): Outcome<Interactor.ComplementaryProducts> {
        val productIds = params.productIds
        return complementaryProductsRepository.getProducts(productIds, tag).map { products ->
            Interactor.ComplementaryProducts(products = products)
        }
    }
}
