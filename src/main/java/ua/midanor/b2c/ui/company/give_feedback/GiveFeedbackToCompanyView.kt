/*
 * Callbacks the feedback presenter uses to show field errors as string resources, toggle progress
 * and report a sent opinion.
 */
package ua.midanor.b2c.ui.company.give_feedback

import androidx.annotation.StringRes

import ua.midanor.b2c.ui.base.BaseView

interface GiveFeedbackToCompanyView : BaseView {
    fun showRatingError(@StringRes resId: Int)
    fun showReviewFieldError(@StringRes resId: Int)
    fun showProgress()
    fun hideProgress()
    fun opinionSend()
}
