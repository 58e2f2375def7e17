package unnamed

import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent

/** What a screen with the viewed products row hands the row's events to. */
interface ViewedHorizontalBlockDelegate {
    fun ViewedHorizontalBlockContext.handleViewedAction(action: BlockEvent)
}
