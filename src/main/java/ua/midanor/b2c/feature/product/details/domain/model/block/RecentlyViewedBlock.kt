package ua.midanor.b2c.feature.product.details.domain.model.block

import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType
import unnamed.HorizontalProductBlock

/**
 * The row of products recommended after this one: a Placeholder (isLoading once its load has started) until the row is loaded, then
 * Loaded with it.
 */
sealed class RecentlyViewedBlock : ProductDetailsBlock {
    override val type: ProductDetailsBlockType get() = ProductDetailsBlockType.RECOMMENDED_PRODUCTS

    data class Placeholder(val isLoading: Boolean) : RecentlyViewedBlock()

    data class Loaded(val block: HorizontalProductBlock) : RecentlyViewedBlock()
}
