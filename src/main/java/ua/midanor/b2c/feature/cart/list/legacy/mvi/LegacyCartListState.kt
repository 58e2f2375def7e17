package ua.midanor.b2c.feature.cart.list.legacy.mvi

import kotlin.jvm.internal.DefaultConstructorMarker
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import unnamed.BasketModel
import unnamed.HorizontalProductBlock

/**
 * The cart list's state: where it was opened from, its list's id, whether it still has to scroll to
 * the product it was opened for, whether it is open and refreshing, the cart, the viewed products
 * row, the toolbar's item, what the screen shows and the recommendations row.
 */
data class LegacyCartListState(
    val payload: Payload,
    val listUid: String?,
    val isScrollToProductPending: Boolean,
    val isScreenOpened: Boolean,
    val isRefreshing: Boolean,
    val basket: BasketModel?,
    val viewedProductsBlock: HorizontalProductBlock?,
    val toolbarItem: ToolbarItem,
    val screenState: ScreenState,
    val recommendationsBlock: HorizontalProductBlock? = null,
) {
    /** The state with the recommendations row under the cart replaced. */
    fun withRecommendationsBlock(block: HorizontalProductBlock?): LegacyCartListState = copy(recommendationsBlock = block)

    /** Where the cart was opened from, and the product to show first. */
    data class Payload(val source: CartPagePromEvent.Source, val productId: Long?)

    /** The toolbar's right item: the chat, or the notifications with their unread count. */
    sealed class ToolbarItem {
        object Chat : ToolbarItem()

        data class Notification(val count: Int) : ToolbarItem()
    }

    enum class ScreenState { LOADING, LOADED, ERROR }

    companion object {
        /** The Java callers' form of copy with defaults: a set mask bit keeps that field. */
        @JvmStatic
        fun `copy$default`(
            state: LegacyCartListState,
            payload: Payload?,
            listUid: String?,
            isScrollToProductPending: Boolean,
            isScreenOpened: Boolean,
            isRefreshing: Boolean,
            basket: BasketModel?,
            viewedProductsBlock: HorizontalProductBlock?,
            toolbarItem: ToolbarItem?,
            screenState: ScreenState?,
            defaults: Int,
            marker: DefaultConstructorMarker?,
        ): LegacyCartListState = LegacyCartListState(
            if (defaults and 1 != 0) state.payload else payload!!,
            if (defaults and 2 != 0) state.listUid else listUid,
            if (defaults and 4 != 0) state.isScrollToProductPending else isScrollToProductPending,
            if (defaults and 8 != 0) state.isScreenOpened else isScreenOpened,
            if (defaults and 16 != 0) state.isRefreshing else isRefreshing,
            if (defaults and 32 != 0) state.basket else basket,
            if (defaults and 64 != 0) state.viewedProductsBlock else viewedProductsBlock,
            if (defaults and 128 != 0) state.toolbarItem else toolbarItem!!,
            if (defaults and 256 != 0) state.screenState else screenState!!,
            state.recommendationsBlock,
        )
    }
}
