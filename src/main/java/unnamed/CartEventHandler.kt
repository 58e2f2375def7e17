package unnamed

import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedActionHandler

/** The recommended feeds' handler of the feed's actions (ProductFeedSource.createActionHandler). */
class CartEventHandler : ProductFeedActionHandler
