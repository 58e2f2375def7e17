package unnamed

import ua.midanor.b2c.core.product.domain.model.PreloadedProduct

/** What a product card can show before its product loads, from the cart's line. */
class PreloadedProductMapper {
    fun map(product: CartProductModel): PreloadedProduct =
        PreloadedProduct(product.name.orEmpty(), product.imageUrl, null, null, null, null)
}
