package unnamed

import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent

/** What a screen with the viewed products row hands the row's events to. */
interface ViewedHorizontalBlockDelegate {
    fun ViewedHorizontalBlockContext.handleViewedAction(action: BlockEvent)

    /** The main page's row: its work runs through this (a screen without the row runs it as it is). */
    fun DefaultBlockContext.executeViewedHorizontalProductBlock(block: DefaultBlockContext.() -> Unit) = block()

    /** The main page's row loads (a screen without the row has nothing to load). */
    fun DefaultBlockContext.handleViewedHorizontalIntent(intent: ViewedHorizontalIntent) = Unit

    fun DefaultBlockContext.handleViewedHorizontalAction(action: Any) = Unit
}
