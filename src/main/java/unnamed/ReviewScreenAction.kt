package unnamed

import ua.midanor.b2c.library.analytics.event.param.FeedbackSource

/** How the form was opened: to write a review of an order, or to edit a stored review. */
sealed class ReviewScreenAction {
    data class Created(
        val companyHash: Int,
        val source: FeedbackSource,
        val productIds: List<Long>,
        val orderId: Int,
        val companyRating: Int,
    ) : ReviewScreenAction()

    data class Edited(
        val companyRating: Int,
        val reviewId: Int,
        val source: FeedbackSource,
        val companyHash: Int,
        val orderId: Int,
    ) : ReviewScreenAction()
}
