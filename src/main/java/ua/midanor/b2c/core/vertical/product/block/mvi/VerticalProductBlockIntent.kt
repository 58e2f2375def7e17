package ua.midanor.b2c.core.vertical.product.block.mvi

/** What the user does in a vertical block of products (a feed's products). */
sealed class VerticalProductBlockIntent {
    /** A product of the block tapped: on its card, or on its action button. */
    data class ProductItemClicked(val feedId: Long, val interactionType: InteractionType) : VerticalProductBlockIntent() {
        enum class InteractionType { PRODUCT_CARD, ACTION_BUTTON }
    }
}
