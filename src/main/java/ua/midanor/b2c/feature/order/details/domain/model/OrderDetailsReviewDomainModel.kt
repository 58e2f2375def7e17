package ua.midanor.b2c.feature.order.details.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The buyer's review block of an order: the review given, or an offer to add one. */
sealed class OrderDetailsReviewDomainModel : Parcelable {
    @Parcelize
    data class Info(
        val stars: Int,
        val reviewsCount: Int,
        val feedbackDeadlinesTime: String,
        val orderReview: String?,
    ) : OrderDetailsReviewDomainModel()

    @Parcelize
    data object AddReview : OrderDetailsReviewDomainModel()
}
