package ua.midanor.b2c.core.product.feed.api.mvi

/** Takes the actions of a feed's source (ProductFeedSource.createActionHandler). */
interface ProductFeedActionHandler
