package ua.midanor.b2c.ui.profile.personal.edit.email

import androidx.annotation.StringRes

import ua.midanor.b2c.ui.base.BaseView

/**
 * Callbacks that EditProfileEmailPresenter uses to drive the email-change screen: per-field error
 * text, toggling progress and the success exit, on top of BaseView.
 */
interface EditProfileEmailView : BaseView {
    fun successChanged()
    fun showEmailFieldError(@StringRes resId: Int)
    fun showPasswordNameFieldError(@StringRes resId: Int)
    fun removeEmailFieldError()
    fun removePasswordNameFieldError()
    fun showProgress()
    fun hideProgress()
}
