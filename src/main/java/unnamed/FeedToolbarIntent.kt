package unnamed

import ua.midanor.b2c.core.product.feed.api.mvi.ProductFeedIntent

/** The taps on a feed screen's toolbar icons. */
sealed class FeedToolbarIntent : ProductFeedIntent.Custom {
    object CartClicked : FeedToolbarIntent()
    object NotificationsClicked : FeedToolbarIntent()
    object MessagesClicked : FeedToolbarIntent()
}
