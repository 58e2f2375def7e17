package ua.midanor.b2c.feature.product.details.domain.model.block

import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType

/** The warning that the product can't be bought now, shown on an unavailable product's screen. */
sealed class DisabledProductWarningBlock : ProductDetailsBlock {
    override val type: ProductDetailsBlockType get() = ProductDetailsBlockType.DISABLED_PRODUCT_WARNING

    data object Shown : DisabledProductWarningBlock()
}
