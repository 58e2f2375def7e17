/*
 * Validates a review of a company and submits it through CompanyInteractor, reporting results to a
 * bound GiveFeedbackToCompanyView. The reply-speed code and the recommendation flag are kept as
 * presenter state. pickReplySpeed and setRecommendCompanyValue set them, and sendOpinion later
 * reads them. Every view call is guarded by a null check, and unbindView cancels pending requests
 * through the shared CompositeSubscription.
 */
package ua.midanor.b2c.ui.company.give_feedback

import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.R
import ua.midanor.b2c.domain.interactor.CompanyInteractor
import ua.midanor.b2c.ui.base.BasePresenter

class GiveFeedbackToCompanyPresenter constructor(private val companyInteractor: CompanyInteractor) : BasePresenter<GiveFeedbackToCompanyView>() {

    private val subscriptions = CompositeSubscription()
    /**
     * Null means no reply speed was chosen, and null is passed to the interactor as is.
     */
    private var replySpeed: String? = null
    private var recommendCompany: Boolean? = null

    override fun unbindView() {
        subscriptions.unsubscribe()
        super.unbindView()
    }

    /**
     * Maps a list position to a reply-speed code; for example, 3 gives "day". Index 0 clears the
     * choice, and any index outside 0..7 leaves the previous choice unchanged.
     */
    fun pickReplySpeed(index: Int) {
        when (index) {
            0 -> replySpeed = null
            1 -> replySpeed = "half_hour"
            2 -> replySpeed = "hours"
            3 -> replySpeed = "day"
            4 -> replySpeed = "next_day"
            5 -> replySpeed = "few_days"
            6 -> replySpeed = "dont_callback"
            7 -> replySpeed = "none"
        }
    }

    fun sendOpinion(orderId: Int, rating: Int, text: String, isPriceCorrect: Boolean?, isAvailabilityCorrect: Boolean?, isDescriptionCorrect: Boolean?, isDeliveryInTime: Boolean?) {
        // Only the first failing check is reported, in this order: trimmed text is empty, trimmed
        // text is under 20 characters, then rating is below 1. For example, "  too short  " trims
        // to 9 characters and gets the min-length error. The untrimmed text is what is sent.
        if (text.trim().isEmpty()) {
            if (view != null) {
                view!!.showReviewFieldError(R.string.cant_be_empty)
            }
        } else if (text.trim().length < 20) {
            if (view != null) {
                view!!.showReviewFieldError(R.string.error_min_length_review)
            }
        } else if (rating < 1) {
            if (view != null) {
                view!!.showRatingError(R.string.no_set_company_review_rating)
            }
        } else {
            if (view != null) {
                view!!.showProgress()
            }
            // opinionSend is called only when the response reports success, but progress is hidden
            // after success, failure and error alike.
            subscriptions.add(companyInteractor.sendOpinion(orderId, rating, text, replySpeed, isPriceCorrect, isAvailabilityCorrect, isDescriptionCorrect, isDeliveryInTime, recommendCompany)
                    .subscribe({ opinionResponse ->
                        if (opinionResponse.isSuccess) {
                            if (view != null) {
                                view!!.opinionSend()
                            }
                        }
                        if (view != null) {
                            view!!.hideProgress()
                        }
                    }) { throwable ->
                        handleNetworkError(throwable)
                        if (view != null) {
                            view!!.hideProgress()
                        }
                    })
        }
    }

    /**
     * 0 clears the choice, 1 means recommend and 2 means do not; any other value keeps the
     * previous one.
     */
    fun setRecommendCompanyValue(which: Int) {
        when (which) {
            0 -> recommendCompany = null
            1 -> recommendCompany = true
            2 -> recommendCompany = false
        }
    }
}
