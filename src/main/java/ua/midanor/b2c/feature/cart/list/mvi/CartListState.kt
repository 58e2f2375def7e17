package ua.midanor.b2c.feature.cart.list.mvi

import kotlin.jvm.internal.DefaultConstructorMarker
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import unnamed.BasketModel

/** The multiplatform cart list's state: where it was opened from, the cart it shows, and its screen state. */
data class CartListState(
    val payload: Payload,
    val data: BasketModel?,
    val screenState: ScreenState,
) {
    /** Where the cart was opened from, and the product to show first. */
    data class Payload(val source: CartPagePromEvent.Source, val productId: Long?)

    enum class ScreenState { LOADING, LOADED, REFRESHING, ERROR }

    companion object {
        /** The Java callers' form of copy with defaults: a set mask bit keeps that field. */
        @JvmStatic
        fun `copy$default`(
            state: CartListState,
            payload: Payload?,
            data: BasketModel?,
            screenState: ScreenState?,
            defaults: Int,
            marker: DefaultConstructorMarker?,
        ): CartListState = CartListState(
            if (defaults and 1 != 0) state.payload else payload!!,
            if (defaults and 2 != 0) state.data else data,
            if (defaults and 4 != 0) state.screenState else screenState!!,
        )
    }
}
