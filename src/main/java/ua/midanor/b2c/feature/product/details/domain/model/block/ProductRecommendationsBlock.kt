package ua.midanor.b2c.feature.product.details.domain.model.block

import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType
import unnamed.HorizontalProductBlock

/**
 * The product's accessories row: a Placeholder (isLoading once its load has started) until the row is loaded, then
 * Loaded with it.
 */
sealed class ProductRecommendationsBlock : ProductDetailsBlock {
    override val type: ProductDetailsBlockType get() = ProductDetailsBlockType.ACCESSORY_PRODUCTS

    data class Placeholder(val isLoading: Boolean) : ProductRecommendationsBlock()

    data class Loaded(val block: HorizontalProductBlock) : ProductRecommendationsBlock()
}
