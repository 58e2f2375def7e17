/*
 * Runs a two-step phone change: the number is validated and formatted, the interactor is asked to
 * send an SMS code, and then the number is submitted together with that code. Every request's
 * subscription goes into one shared composite that unbindView releases, and results reach the
 * bound view only if one is present. A successful resend starts a fifteen-second countdown on a
 * java.util.Timer thread, and its ticks reach the view through a Handler rather than directly. The
 * expected order is sendPhone, then sendCode, with resendCode available in between.
 */
package ua.midanor.b2c.ui.profile.personal.edit.password

import android.os.Handler
import android.text.TextUtils
import java.util.Timer
import java.util.TimerTask
import rx.subscriptions.CompositeSubscription
import ua.midanor.b2c.R
import ua.midanor.b2c.data.exception.ErrorType
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.util.DataValidator

class EditProfilePhonePresenter(private val userInteractor: UserInteractor) :
        BasePresenter<EditProfilePhoneView>() {

    private val compositeSubscription: CompositeSubscription = CompositeSubscription()
    private var timer: Timer? = null
    /**
     * The constructor without a Looper argument binds to the creating thread's Looper, so the
     * presenter must be built on a thread that has one. Tick values of zero or more update the
     * label, and any negative value ends the countdown.
     */
    private val timerHandler: Handler = Handler { msg ->
        if (msg.what >= 0) {
            view?.updateRepeatSendLabel(msg.what)
        } else {
            view?.updateRepeatSendTimeOver()
        }
        true
    }

    override fun unbindView() {
        // Once unsubscribed, an RxJava composite also unsubscribes anything added later, so
        // requests made through this instance after unbinding are dropped at once.
        compositeSubscription.unsubscribe()
        timer?.cancel()
        timer = null
        super.unbindView()
    }

    /**
     * Step one: on a valid number, clears the field error, shows the phone spinner and requests an
     * SMS code for the formatted number.
     */
    fun sendPhone(phone: String) {
        if (!userInteractor.isConnected()) {
            view?.noNetwork()
        }
        if (!validNumber(phone)) return
        view?.removePhoneFieldError()
        view?.showPhoneProgress()
        compositeSubscription.add(userInteractor.sendSmsCodeForChangePhone(DataValidator.formatPhoneNumber(phone))
                .subscribe({
                    view?.hidePhoneProgress()
                    if (it.isSuccess()) {
                        view?.smsWasSend()
                    }
                }, {
                    handleNetworkError(it)
                    val type = ErrorType.getType(it)
                    // An HTTP 412 network error is handled like success here, so the view still
                    // moves on to code entry.
                    if (type.isNetworkError && type.httpCode == 412) {
                        view?.smsWasSend()
                    }
                    view?.hidePhoneProgress()
                }))
    }

    fun sendCode(phone: String, code: String) {
        if (!userInteractor.isConnected()) {
            view?.noNetwork()
        }

        if (!validNumber(phone)) return
        // The code is only checked for emptiness; its format is not checked here.
        if (TextUtils.isEmpty(code)) {
            view?.showCodeNameFieldError(R.string.cant_be_empty)
            return
        }
        view?.removeCodeNameFieldError()
        view?.removePhoneFieldError()
        view?.removePhoneFieldError()
        view?.showProgress()
        compositeSubscription.add(userInteractor.changePhone(DataValidator.formatPhoneNumber(phone), code)
                .subscribe({
                    view?.hideProgress()
                    if (it.isSuccess()) {
                        view?.successChanged()
                    }
                }, {
                    handleNetworkError(it)
                    val type = ErrorType.getType(it)
                    // A 412 while confirming calls smsWasSend with repeat false instead of
                    // reporting success.
                    if (type.isNetworkError && type.httpCode == 412) {
                        view?.smsWasSend(false)
                    }
                    view?.hideProgress()
                }))
    }

    /**
     * Unlike the other two requests, this one skips the connectivity and number checks. A success
     * or a 412 starts the resend countdown.
     */
    fun resendCode(phone: String) {
        compositeSubscription.add(userInteractor.resendSmsCodeForChangePhone(DataValidator.formatPhoneNumber(phone))
                .subscribe({
                    if (it.isSuccess()) {
                        startRepeatSendTimer()
                        view?.smsWasSend(true)
                    }
                }, {
                    handleNetworkError(it)
                    val type = ErrorType.getType(it)
                    if (type.isNetworkError && type.httpCode == 412) {
                        view?.smsWasSend(true)
                        startRepeatSendTimer()
                    }
                    view?.hidePhoneProgress()
                }))
    }

    /**
     * Only the +7 rules of validatePhoneKz are applied. On failure, that check has already shown
     * the matching field error.
     */
    private fun validNumber(phone: String): Boolean {
        return validatePhoneKz(phone)
    }

    /**
     * Each validator accepts as soon as DataValidator.isValidMobile passes. Otherwise it shows the
     * first matching error in this order: empty, wrong prefix, too short, too long, and finally a
     * general format error. Here the required length is exactly 13, for example +38 followed by
     * ten digits.
     */
    private fun validatePhoneUa(phone: String): Boolean {
        val formattedPhone = DataValidator.formatPhoneNumber(phone)
        if (DataValidator.isValidMobile(formattedPhone)) return true
        if (formattedPhone.isEmpty()) {
            view?.showPhoneFieldError(R.string.error_filling)
            return false
        }
        if (!formattedPhone.startsWith("+38")) {
            view?.showPhoneFieldError(R.string.number_must_start_with_country_code)
            return false
        }
        if (formattedPhone.length < 13) {
            view?.showPhoneFieldError(R.string.short_phone_number)
            return false
        }
        if (formattedPhone.length > 13) {
            view?.showPhoneFieldError(R.string.long_phone_number)
            return false
        }
        view?.showPhoneFieldError(R.string.invalid_format_phone)
        return false
    }

    private fun validatePhoneBy(phone: String): Boolean {
        val formattedPhone = DataValidator.formatPhoneNumber(phone)
        if (DataValidator.isValidMobile(formattedPhone)) return true
        if (formattedPhone.isEmpty()) {
            view?.showPhoneFieldError(R.string.error_filling)
            return false
        }
        if (!formattedPhone.startsWith("+375")) {
            view?.showPhoneFieldError(R.string.number_must_start_with_country_code)
            return false
        }
        if (formattedPhone.length < 12) {
            view?.showPhoneFieldError(R.string.short_phone_number)
            return false
        }
        if (formattedPhone.length > 12) {
            view?.showPhoneFieldError(R.string.long_phone_number)
            return false
        }
        view?.showPhoneFieldError(R.string.invalid_format_phone)
        return false
    }

    /**
     * Lengths 11 and 12 both pass the length checks. So a +7 number of that length that
     * isValidMobile rejects gets the general format error, while a 10-character one gets the
     * too-short error.
     */
    private fun validatePhoneKz(phone: String): Boolean {
        val formattedPhone = DataValidator.formatPhoneNumber(phone)
        if (DataValidator.isValidMobile(formattedPhone)) return true
        if (formattedPhone.isEmpty()) {
            view?.showPhoneFieldError(R.string.error_filling)
            return false
        }
        if (!formattedPhone.startsWith("+7")) {
            view?.showPhoneFieldError(R.string.number_must_start_with_country_code)
            return false
        }
        if (formattedPhone.length < 11) {
            view?.showPhoneFieldError(R.string.short_phone_number)
            return false
        }
        if (formattedPhone.length > 12) {
            view?.showPhoneFieldError(R.string.long_phone_number)
            return false
        }
        view?.showPhoneFieldError(R.string.invalid_format_phone)
        return false
    }

    private fun validatePhoneTiu(phone: String): Boolean {
        val formattedPhone = DataValidator.formatPhoneNumber(phone)
        if (DataValidator.isValidMobile(formattedPhone)) return true
        if (formattedPhone.isEmpty()) {
            view?.showPhoneFieldError(R.string.error_filling)
            return false
        }
        if (!formattedPhone.startsWith("+7")) {
            view?.showPhoneFieldError(R.string.number_must_start_with_country_code)
            return false
        }
        if (formattedPhone.length < 11) {
            view?.showPhoneFieldError(R.string.short_phone_number)
            return false
        }
        if (formattedPhone.length > 12) {
            view?.showPhoneFieldError(R.string.long_phone_number)
            return false
        }
        view?.showPhoneFieldError(R.string.invalid_format_phone)
        return false
    }

    // Posts the seconds left once per second, then -1 when the countdown is over
    private fun startRepeatSendTimer() {
        // Cancelling the previous timer keeps a repeated resend from running two countdowns into
        // the same handler.
        timer?.cancel()
        // Ticks start at once and repeat every 1000 ms. The task posts 15, 14 and so on down to 0.
        // Then counter reaches -1, the timer is cancelled and -1 is posted, so the view gets
        // sixteen label updates followed by time-over.
        var counter = 15
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                // The post-decrement sends the current value before lowering it, and counter is
                // kept in the closure across runs.
                timerHandler.sendEmptyMessage(counter--)
                if (counter == -1) {
                    newTimer.cancel()
                    timerHandler.sendEmptyMessage(-1)
                }
            }
        },
                0, 1000)
    }

    /**
     * This only cancels the timer; the reference stays set, and the next startRepeatSendTimer or
     * unbindView cancels it again.
     */
    fun stopRepeatSendTimer() {
        if (timer != null) {
            timer?.cancel()
        }
    }


}
