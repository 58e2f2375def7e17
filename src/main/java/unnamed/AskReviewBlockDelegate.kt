package unnamed

/**
 * The ask-for-a-review block's side on the review screens: it keeps on the device that the user
 * answered the block (block).
 */
class AskReviewBlockDelegate(private val orderWithoutReviewRepository: OrderWithoutReviewRepository) {
    /** The block is not to ask again: the user answered it on the given screen. */
    suspend fun block(source: AskReviewSource) = orderWithoutReviewRepository.markShown()

    /** The main page's ask-for-a-review block: its orders without a review have no source in this program. */
    fun handleAction(action: AskReviewAction) = Unit
}

/** The screens that show the ask-for-a-review block. */
enum class AskReviewSource { Reviews }
