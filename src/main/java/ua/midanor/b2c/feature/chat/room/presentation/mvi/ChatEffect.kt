package ua.midanor.b2c.feature.chat.room.presentation.mvi

/** What the chat room screen is asked to do once: open a screen for a message's context. */
sealed interface ChatEffect {
    /** The gallery of the room's media, starting at the one tapped. */
    data class MediaOpened(val urls: List<String>, val selectedUrl: String) : ChatEffect

    data class OrderOpened(val orderId: String, val orderCode: String) : ChatEffect

    data class ProductOpened(val productId: String) : ChatEffect

    /** A product's actions for the room's company (a role other than the buyer's). */
    data class ProductActionOpened(val productId: String, val companyId: Int) : ChatEffect
}
