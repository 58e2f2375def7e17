/*
 * Declares the callbacks the phone-change presenter invokes: progress toggles, field errors given
 * as string resource ids, the SMS-sent notice with a repeat flag that defaults to false, countdown
 * ticks, time-over and success.
 */
package ua.midanor.b2c.ui.profile.personal.edit.password

import androidx.annotation.StringRes
import ua.midanor.b2c.ui.base.BaseView

interface EditProfilePhoneView : BaseView {

    fun showProgress()
    fun hideProgress()
    fun showPhoneFieldError(@StringRes resId: Int)

    fun removePhoneFieldError()

    fun showCodeNameFieldError(@StringRes resId: Int)

    fun removeCodeNameFieldError()

    fun showPhoneProgress()
    fun hidePhoneProgress()
    fun smsWasSend(repeat: Boolean = false)

    fun updateRepeatSendLabel(seconds: Int)

    fun updateRepeatSendTimeOver()
    fun successChanged()
}
