package unnamed

import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent

/**
 * The cart list's product rows (recommendations, viewed products, each seller's complementary
 * products): a row's new content replaces the shown one; "see all" opens the row's full list. The
 * complementary products' service is not part of this build: a seller's row is an empty row of that
 * type, as when the service finds none.
 */
class CartHorizontalBlocks : HorizontalProductBlockDelegate, ViewedHorizontalBlockDelegate, CartHorizontalBlockLoader {

    override fun HorizontalProductBlockContext.handleAction(type: HorizontalProductBlock.Type, action: BlockEvent) {
        if (action is BlockEvent.UpdateBlock) updateBlock(action.block)
    }

    override fun HorizontalProductBlockContext.handleIntent(type: Any, intent: ProductEvent) {
        if (intent is ProductEvent.SeeAllButtonClicked || intent is ProductEvent.SeeAllCardClicked) openAll()
    }

    override fun ViewedHorizontalBlockContext.handleViewedAction(action: BlockEvent) {
        if (action is BlockEvent.UpdateBlock) updateBlock(action.block)
    }

    override fun ComplementaryBlockContext.handleViewedProducts(cartId: Int, productIds: List<Long>) {
        updateBlock(HorizontalProductBlock(ComplementaryProductsBlockType))
    }
}
