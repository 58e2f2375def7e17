package ua.midanor.b2c.ui.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource

/** A request that the main screen carries out once it is shown, such as a review that needs sign-in first. */
sealed interface MainActivityContext : Parcelable {

    /** A company review that a signed-out user asked to write; the form opens after sign-in. */
    @Parcelize
    data class CreateCompanyReviewContext(
        val companyId: Int,
        val orderId: Long?,
        val feedbackSource: FeedbackSource,
    ) : MainActivityContext
}
