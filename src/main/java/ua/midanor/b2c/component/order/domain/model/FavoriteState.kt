package ua.midanor.b2c.component.order.domain.model

/** Whether the order's company is in the user's favourites; IN_PROGRESS while a toggle runs. */
enum class FavoriteState {
    IN_FAVORITES,
    NOT_IN_FAVORITES,
    IN_PROGRESS,
}
