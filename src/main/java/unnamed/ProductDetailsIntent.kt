package unnamed

import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType

/** What the product details screen asks its store; the blocks' own intents are ones too. */
interface ProductDetailsIntent {

    /** The blocks now on the screen: the lazy blocks by them load. */
    data class VisibleBlocksChanged(val blocks: List<ProductDetailsBlockType>) : ProductDetailsIntent

    data object FullscreenErrorActionClicked : ProductDetailsIntent

    data class CartClicked(val productId: Long) : ProductDetailsIntent

    /** A tap in one of the product rows (blockType tells which). */
    data class HorizontalProductIntent(val blockType: HorizontalProductBlock.Type, val intent: ProductEvent) : ProductDetailsIntent

    /** A product of the promo block was tapped. */
    data class ProductClicked(val productId: Long) : ProductDetailsIntent
}
