package ua.midanor.b2c.feature.cart.list.mvi

import unnamed.BasketModel

/** What happened to the multiplatform cart list's load, as its reducer (CartListReducer) folds it into the state. */
sealed class CartListMessage {
    object LoadingStarted : CartListMessage()

    data class DataLoaded(val data: BasketModel) : CartListMessage()

    object RefreshingStarted : CartListMessage()

    object ErrorReceived : CartListMessage()
}
