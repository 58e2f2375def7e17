package ua.midanor.b2c.feature.cart.list.legacy.domain.exception

import unnamed.BasketModel

/** The cart's prices could not be brought up to date: data is the cart as loaded, with its old prices. */
class NotUpdatedBasketPricesException(val data: BasketModel) : Exception("The cart's prices are not updated")
