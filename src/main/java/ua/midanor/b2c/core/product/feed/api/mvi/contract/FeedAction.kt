package ua.midanor.b2c.core.product.feed.api.mvi.contract

/** What a product feed's view model is handed to change its state (CategoryFilterAction: the category filter's updates). */
abstract class FeedAction
