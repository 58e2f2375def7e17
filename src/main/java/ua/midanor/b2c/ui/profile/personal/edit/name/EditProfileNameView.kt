/*
 * Declares the callbacks the presenter drives on the name-editing screen: paired show and clear
 * errors per field, progress toggling, success, and filling the fields with loaded names.
 */
package ua.midanor.b2c.ui.profile.personal.edit.name

import androidx.annotation.StringRes

import ua.midanor.b2c.ui.base.BaseView

interface EditProfileNameView : BaseView {
    fun showNameFieldError(@StringRes resId: Int)
    fun showMiddleNameFieldError(@StringRes resId: Int)
    fun showLastNameFieldError(@StringRes resId: Int)
    
    fun removeNameFieldError()
    fun removeMiddleNameFieldError()
    fun removeLastNameFieldError()

    fun successChanged()
    fun hideProgress()
    fun showProgress()

    fun showUserData(firstName: String, secondName: String?, lastName: String?)
}
