package unnamed

/** The effects of a feed's source: what they do, they send as actions on the feed's bus. */
class ProductFeedEffects(val actionBus: ProductFeedActionBus)
