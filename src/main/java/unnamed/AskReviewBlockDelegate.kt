package unnamed

/**
 * The ask-for-a-review block's side on the review screens: it hands ratings given there to the block
 * (AskReviewBlockObservable). The review screens hold it for the block they show.
 */
class AskReviewBlockDelegate(private val observable: AskReviewBlockObservable)
