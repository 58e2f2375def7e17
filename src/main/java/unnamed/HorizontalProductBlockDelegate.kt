package unnamed

import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent

/** What a screen with a product row hands the row's events and intents to. */
interface HorizontalProductBlockDelegate {
    /** An event of the row of that type (a new row). */
    fun HorizontalProductBlockContext.handleAction(type: HorizontalProductBlock.Type, action: BlockEvent)

    /** A tap in the row of that type or look (see all). */
    fun HorizontalProductBlockContext.handleIntent(type: Any, intent: ProductEvent)

    /** The main page's rows (a screen without them has nothing to do). */
    fun DefaultHorizontalBlockContext.handleHorizontalIntent(type: HorizontalBlock.Type, intent: Any) = Unit

    fun DefaultHorizontalBlockContext.handleHorizontalAction(type: HorizontalBlock.Type, action: Any) = Unit
}
