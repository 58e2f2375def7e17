package unnamed

import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource

/** What the company review form's view model is made for: a new review of an order, or an edit. */
sealed class CompanyReviewFormParams {
    abstract val feedbackSource: FeedbackSource
    abstract val initialRating: Int?
    abstract val companyId: Int
    abstract val config: FormConfig

    data class Create(
        override val feedbackSource: FeedbackSource,
        override val initialRating: Int?,
        override val companyId: Int,
        val orderId: Int,
        override val config: FormConfig,
    ) : CompanyReviewFormParams()

    data class Edit(
        override val feedbackSource: FeedbackSource,
        override val initialRating: Int?,
        override val companyId: Int,
        val reviewId: Int,
        override val config: FormConfig,
    ) : CompanyReviewFormParams()

    /** Common, or the form after a cancelled order with the reason the buyer gave. */
    sealed class FormConfig {
        data object Common : FormConfig()

        data class CanceledOrder(val reason: String) : FormConfig()
    }

    /** The action that loads the form for these params. */
    fun toScreenAction(): ReviewScreenAction = when (this) {
        is Create -> ReviewScreenAction.Created(companyId, feedbackSource, emptyList(), orderId, initialRating ?: 0)
        is Edit -> ReviewScreenAction.Edited(initialRating ?: 0, reviewId, feedbackSource, companyId, 0)
    }
}

fun CompanyReviewFormActivity.Payload.Config.toFormConfig(): CompanyReviewFormParams.FormConfig = when (this) {
    CompanyReviewFormActivity.Payload.Config.Common -> CompanyReviewFormParams.FormConfig.Common
    is CompanyReviewFormActivity.Payload.Config.CanceledOrder -> CompanyReviewFormParams.FormConfig.CanceledOrder(reason)
}
