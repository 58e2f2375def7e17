package ua.midanor.b2c.feature.product.feeds.domain.model.exception

/** The feed's category may not be shown in the app. */
class ProhibitedCategoryException : ProductFeedsException(null)
