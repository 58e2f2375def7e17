package unnamed

import ua.midanor.b2c.feature.product.details.domain.model.FullscreenError
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType
import ua.midanor.b2c.feature.product.details.domain.model.block.ProductDetailsBlock
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload

/**
 * The product details screen's state: what it was opened with (payload), whether the product is
 * loading, the blocks in the screen's order (blocksOrder), the loaded product and a fullscreen
 * error in place of the blocks.
 */
data class ProductDetailsState(
    val payload: ProductDetailsModulePayload,
    val isLoading: Boolean = false,
    val blocksOrder: List<ProductDetailsBlockType> = emptyList(),
    val blocks: List<ProductDetailsBlock> = emptyList(),
    val product: ProductInfo? = null,
    val fullscreenError: FullscreenError? = null,
)
