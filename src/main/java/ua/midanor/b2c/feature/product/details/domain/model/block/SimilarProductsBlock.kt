package ua.midanor.b2c.feature.product.details.domain.model.block

import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType
import unnamed.HorizontalProductBlock

/**
 * The row of the seller's other products: a Placeholder (isLoading once its load has started) until the row is loaded, then
 * Loaded with it.
 */
sealed class SimilarProductsBlock : ProductDetailsBlock {
    override val type: ProductDetailsBlockType get() = ProductDetailsBlockType.COMPANY_RELATED_PRODUCTS

    data class Placeholder(val isLoading: Boolean) : SimilarProductsBlock()

    data class Loaded(val block: HorizontalProductBlock) : SimilarProductsBlock()
}
