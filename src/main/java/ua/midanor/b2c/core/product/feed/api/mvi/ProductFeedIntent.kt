package ua.midanor.b2c.core.product.feed.api.mvi

import unnamed.ExecutorContext

/** What the user asks of a product feed's screen. */
interface ProductFeedIntent : FeedModelAction {
    /** An intent that the feed's source handles itself (its ProductFeedIntentHandler), such as its toolbar's taps. */
    interface Custom : ProductFeedIntent
}

/** Handles the custom intents of a feed's source, sending what they open to the context's output. */
interface ProductFeedIntentHandler {
    fun handleIntent(executorContext: ExecutorContext, intent: ProductFeedIntent.Custom)
}
