package unnamed

/** Where a feed source's handlers send the feed's actions: the feed's store. */
fun interface ProductFeedActionBus {
    fun send(action: ProductFeedAction)
}
