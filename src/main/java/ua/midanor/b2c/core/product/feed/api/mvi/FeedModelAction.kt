package ua.midanor.b2c.core.product.feed.api.mvi

/** What a product feed's store does: load the feed (again, from its first page) or its next page, or an intent. */
interface FeedModelAction {
    object Load : FeedModelAction
    object LoadNextPage : FeedModelAction
}
