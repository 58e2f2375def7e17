package ua.midanor.b2c.core.moneybox.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Review state of a bought product: reviewed (with the review's id and stars) or awaiting one. */
sealed class OrderProductReviewState : Parcelable {
    @Parcelize
    data class WithReview(val rateId: Long, val stars: Int) : OrderProductReviewState()

    @Parcelize
    data object WithoutReview : OrderProductReviewState()
}
