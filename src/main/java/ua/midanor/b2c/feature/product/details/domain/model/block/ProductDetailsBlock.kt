package ua.midanor.b2c.feature.product.details.domain.model.block

import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType

/** A block of the product details screen; its type places it in the screen's block order. */
interface ProductDetailsBlock {
    val type: ProductDetailsBlockType
}
