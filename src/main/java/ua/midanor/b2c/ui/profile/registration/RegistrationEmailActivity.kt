/*
 * Runs the sign-up screen that collects a name, an email or phone, and a password. The activity is
 * the view for a RegistrationPresenter: the presenter reads the fields through the getters and
 * calls back with field errors, progress or success. Analytics events record the first focus on
 * each field, how many times registration was tapped, and each error. On success it saves the
 * credentials through SmartLockClient, posts AuthorizationMsg(true) on EventBus and finishes with
 * RESULT_OK. It also subscribes to AuthorizationMsg, so an authorization reported elsewhere closes
 * this screen too.
 */
package ua.midanor.b2c.ui.profile.registration

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver

import kotlinx.android.synthetic.main.activity_email_registration.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.model.eventbus.AuthorizationMsg
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.ui.profile.login.SmartLockClient
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.util.ui.NetworkUtil
import ua.midanor.b2c.util.ui.TextWatcherImpl
import ua.midanor.b2c.util.ui.setVisible
import ua.midanor.b2c.util.ui.showKeyboard
import ua.midanor.b2c.util.ui.toast

class RegistrationEmailActivity : AppCompatActivity(), RegistrationView {
    /**
     * Counts taps on the registration button. It is reported as "successful-N" from
     * onRegistrationSuccess or as "unsuccessful-N" from onBackPressed.
     */
    private var mCountAttempts: Int = 0
    private var mAnalyticView: String? = null
    /**
     * Time in epoch millis when an input field first got focus. It stays 0 until the focus
     * listener sets it, and it is written only once.
     */
    private var mFirstActiviteField: Long = 0

    /**
     * Any first global focus change clears this flag. While it is true, a focus change onto a
     * TextInputLayout field sends no activation event.
     */
    private var mIgnoreFocus = true
    private lateinit var mPresenter: RegistrationPresenter
    private lateinit var smartLockClient: SmartLockClient

    companion object {
        /**
         * Extra key read in sendAnalytics. It decides whether events go under the chat or the
         * profile form name.
         */
        val OPEN_FROM_CHAT_EXTRA = "open_from_chat_extra"
    }

    /**
     * Steps run in this order: views, Smart Lock, presenter, EventBus registration, analytics,
     * keyboard. The click listener uses the lateinit mPresenter only when tapped, so configureView
     * may run before the presenter is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_registration)
        configureView()
        smartLockClient = SmartLockClient(this)
        smartLockClient.disableAutoLogin()
        mPresenter = RegistrationPresenter(UserInteractor(Shnagger.INSTANCE))
        mPresenter.bindView(this)
        EventBus.getDefault().register(this)
        sendAnalytics()
        // sendAnalytics has already installed the global focus listener before this call.
        showKeyboard(true, editUsername)
    }

    private fun configureView() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener({ finish() })
        // Tints the indeterminate spinner white.
        progressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        // Registration and login buttons
        buttonRegistration.setOnClickListener {
            mPresenter.onRegistrationClick()
            // Only the first tap reports the time since the first field focus. For example, focus
            // at 1000 and tap at 6000 send "5000".
            mCountAttempts++
            if (mCountAttempts == 1) {
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "send", (System.currentTimeMillis() - mFirstActiviteField).toString())
            }
        }
        buttonGoToLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Typing into a field hides the error that onErrorUserName, onErrorPassword or
        // onErrorLogin showed for that field.
        editUsername.addTextChangedListener(object : TextWatcherImpl() {
            override fun afterTextChanged(s: Editable?) {
                inputLayoutUsername.isErrorEnabled = false
            }
        })
        editPassword.addTextChangedListener(object : TextWatcherImpl() {
            override fun afterTextChanged(s: Editable?) {
                inputLayoutPassword.isErrorEnabled = false
            }
        })
        editLogin.addTextChangedListener(object : TextWatcherImpl() {
            override fun afterTextChanged(s: Editable?) {
                inputLayoutEmailOrPhone.isErrorEnabled = false
            }
        })

        // Terms and Conditions
        textTermsAndConditionsLinks.text = Html.fromHtml(getString(R.string.register_policy))
        // Makes the links in the HTML terms text clickable.
        textTermsAndConditionsLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun sendAnalytics() {
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Register", "Page")
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("register_page")

        // If the extra is missing, the default is false, which picks the profile form name.
        val isFromBuyerChat = intent.getBooleanExtra(OPEN_FROM_CHAT_EXTRA, false)
        if (!isFromBuyerChat) {
            mAnalyticView = "Form_Sign_up_Profile"
        } else {
            mAnalyticView = "Form_Sign_up_Chat"
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "show")

        val parent = findViewById<View>(android.R.id.content)!!
        parent.viewTreeObserver.addOnGlobalFocusChangeListener(object : ViewTreeObserver.OnGlobalFocusChangeListener {
            override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View) {
                // The code treats a view as an input field only when its grandparent is a
                // TextInputLayout. Focus moving to any other view only clears mIgnoreFocus.
                if (null != newFocus.parent && null != newFocus.parent.parent && newFocus.parent.parent !is TextInputLayout) {
                    mIgnoreFocus = false
                } else if (mIgnoreFocus) {
                    // The first focus change on an input field is skipped
                    mIgnoreFocus = false
                } else {
                    val parent = newFocus.parent.parent as TextInputLayout
                    // Each field sends "activation" with its own short name. The first field to be
                    // focused sets mFirstActiviteField.
                    when (parent.id) {
                        R.id.inputLayoutUsername ->{
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "activation", "name")
                            if (mFirstActiviteField == 0L) {
                                mFirstActiviteField = System.currentTimeMillis()
                            }
                        }
                        R.id.inputLayoutEmailOrPhone -> {
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "activation", "email")
                            if (mFirstActiviteField == 0L) {
                                mFirstActiviteField = System.currentTimeMillis()
                            }
                        }

                        R.id.inputLayoutPassword -> {
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "activation", "password")
                            if (mFirstActiviteField == 0L) {
                                mFirstActiviteField = System.currentTimeMillis()
                            }
                        }

                    }
                }
            }
        })
    }

    /**
     * This handler unregisters on the first message it receives, whatever its value, so it ignores
     * later messages. It closes the screen with RESULT_OK only when the message says the user is
     * authorized.
     */
    @Subscribe
    fun onAuthorizationChanged(authorizationMsg: AuthorizationMsg) {
        EventBus.getDefault().unregister(this)
        if (authorizationMsg.isAuthorized) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Also unregisters here, for the case where no AuthorizationMsg arrived before the activity
     * was destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The presenter reads these raw field values when registration is tapped.
     */
    override fun getUserName() = editUsername.text.toString()

    override fun getLogin() = editLogin.text.toString()

    override fun getPassword() = editPassword.text.toString()

    override fun isTermsAndConditionsAgreed() = checkAgreement.isChecked

    override fun noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(findViewById<View>(android.R.id.content)!!)
    }

    override fun showError(resId: Int) {
        Snackbar.make(findViewById<View>(android.R.id.content)!!, resId, Snackbar.LENGTH_SHORT).show()
    }

    override fun showError(text: String?) {
        // A null message is shown as an empty snackbar.
        Snackbar.make(findViewById<View>(android.R.id.content)!!, text ?: "", Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Each field error sets the layout's error text and sends an event. The event label is the
     * field prefix joined to the localized message, for example "email_" followed by the string of
     * resId.
     */
    override fun onErrorLogin(resId: Int) {
        val error = getString(resId)
        inputLayoutEmailOrPhone.error = error
        inputLayoutEmailOrPhone.isErrorEnabled = true
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "error", "email_$error")
    }

    override fun onErrorPassword(resId: Int) {
        val error = getString(resId)
        inputLayoutPassword.error = error
        inputLayoutPassword.isErrorEnabled = true
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "error", "password_$error")
    }
    override fun onErrorUserName(resId: Int) {
        val error = getString(resId)
        inputLayoutUsername.error = error
        inputLayoutUsername.isErrorEnabled = true
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "error", "name_$error")
    }

    /**
     * Both buttons stay disabled while progress is shown, so no second request can start
     * mid-request.
     */
    override fun showProgress(show: Boolean) {
        progressBar.setVisible(show)
        buttonRegistration.isEnabled = !show
        buttonGoToLogin.isEnabled = !show
    }

    override fun onErrorAgreementCheckRequired() {
        val error = getString(R.string.need_check_agreement_registration)
        toast(error)
    }

    /**
     * Restarts the chat notification service with the "reconnect" extra. It then reports attempts
     * and elapsed time, saves the login and password (the getLogin and getPassword values) through
     * Smart Lock, and returns RESULT_OK. The activity is still registered when it posts
     * AuthorizationMsg, so it receives its own message as well.
     */
    override fun onRegistrationSuccess() {
        startService(Intent(this, ChatNotificationService::class.java).putExtra("reconnect", true))
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "attempts_count", "successful-$mCountAttempts")
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "success_send", "${System.currentTimeMillis() - mFirstActiviteField}")
        smartLockClient.saveCredentials(login, password)
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().post(AuthorizationMsg(true))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so SmartLockClient can handle the results of requests it started.
        smartLockClient.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Reports how many registration taps happened before the user left with back, for example
        // "unsuccessful-0".
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "attempts_count", "unsuccessful-$mCountAttempts")
        super.onBackPressed()
    }
}
