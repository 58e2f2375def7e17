/*
 * Shows a bottom-anchored sign-in sheet that offers Facebook, Google or email/phone with password,
 * reports a successful login to a LoginActionListener, and then closes. onCreateView and onStart
 * make the window full-size, transparent and undimmed. onViewCreated builds the Google and
 * Facebook clients before configureView wires the buttons. Choosing email or phone swaps the
 * social buttons for a login form, asks SmartLock for saved credentials, and makes dismiss() step
 * back to the buttons instead of closing. Results of the Google, Facebook and SmartLock flows come
 * back through onActivityResult, which hands the intent to all three clients.
 */
package ua.midanor.b2c.ui.checkout

import android.graphics.Point
import android.graphics.Rect
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatDialogFragment
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.common.GooglePlayServicesUtil

import kotlinx.android.synthetic.main.signin_bottom_sheet.*

import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.login.GoogleLoginClient
import ua.midanor.b2c.ui.profile.login.SmartLockClient
import ua.midanor.b2c.util.DataValidator
import ua.midanor.b2c.util.ui.TextWatcherImpl
import ua.midanor.b2c.util.ui.UiUtils
import ua.midanor.b2c.util.ui.setVisible
import ua.midanor.b2c.util.ui.showKeyboard

class CheckoutLoginBottomDialog : AppCompatDialogFragment() {
    private lateinit var googleLoginClient: GoogleLoginClient
    private lateinit var callbackManager: CallbackManager
    var loginActionListener: LoginActionListener? = null
    /**
     * True when the login came from SmartLock credentials, so saveCredentialsToSmartlock does not
     * store them again. Every press of Enter sets it back to false.
     */
    private var isLoginFromSmartLockCredentials = false

    /**
     * Copied into the form once, in configureView, so it must be set before the view is created.
     */
    var mailPhone: String = ""
    var password: String = ""
    private var smartLockClient: SmartLockClient? = null

    /**
     * Height of the expanded login form. Zero means it has not been measured yet, so the first
     * doEmailOrPhoneLogin works it out and later calls reuse it.
     */
    private var expandedHeight: Int = 0

    /**
     * On success, passes the token with provider "google" and closes through superDismiss. A
     * failed result is ignored.
     */
    private val googleLoginListener = object : GoogleLoginClient.LoginResultListener {
        override fun onGoogleLoginResult(isSuccess: Boolean, accessToken: String?) {
            if (isSuccess) {
                loginActionListener?.onSocialLogin("google", accessToken!!)
                superDismiss()
            }
        }

        override fun onGooglePlayServicesAvailabilityException(e: GooglePlayServicesAvailabilityException) {
            showGoogleServicesError(e.connectionStatusCode)
        }
    }

    /**
     * True while the email/phone form is visible. While it is, dismiss() returns to the buttons
     * instead of closing the dialog.
     */
    private var isEmailLoginMode: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.signin_bottom_sheet, container)
        with(dialog.window) {
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            // Anchors the sheet to the bottom and clears FLAG_DIM_BEHIND so the screen behind it
            // is not darkened.
            lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            attributes = lp
        }
        return v
    }

    override fun onStart() {
        super.onStart()
        with(dialog.window) {
            // With the window full-screen and no background, only the layout draws the sheet. Taps
            // on llBottomSheet around the content count as a dismiss.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(null)
        }
    }


    /**
     * Creates the client on first use and reuses it after that. The listener is registered again
     * on each call. Credentials it retrieves are sent on as a password login, flagged, and the
     * dialog is closed.
     */
    private fun startSmartLock() {
        if (smartLockClient == null) {
            smartLockClient = SmartLockClient(activity!!)
        }
        smartLockClient?.disableAutoLogin()
        smartLockClient?.setSmartlockCredentialListener(object : SmartLockClient.SmartlockCredentialListener {
            override fun onProgress(isBusy: Boolean) {

            }

            override fun onLoginPasswordRetrieved(login: String, password: String?) {
                // A null password is passed on as an empty string.
                loginActionListener?.onLoginWithPassword(login, password ?: "")
                isLoginFromSmartLockCredentials = true
                superDismiss()
            }

            override fun onCredentialsSaveComplete() {

            }
        })
        smartLockClient?.requestSavedCredentials()
    }


    /**
     * Saves only when both values are non-empty and the login did not come from SmartLock. Does
     * nothing if the email form was never opened, because smartLockClient is still null then.
     */
    fun saveCredentialsToSmartlock(login: String, password: String) {
        if (!isLoginFromSmartLockCredentials) {
            if (login.isNotEmpty() && password.isNotEmpty())
                smartLockClient?.saveCredentials(
                    login,
                    password
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clients are created before configureView wires the buttons that use them. onDestroy
        // also relies on googleLoginClient.
        googleLoginClient = GoogleLoginClient(activity as FragmentActivity)
        googleLoginClient.setLoginResultListener(googleLoginListener)
        callbackManager = CallbackManager.Factory.create()
        configureView()
    }


    private fun configureView() {
        buttonClose.setOnClickListener { dismiss() }
        buttonFacebook.setOnClickListener { doFacebookLogin() }
        buttonGoogle.setOnClickListener { doGoogleLogin() }
        buttonEmailOrPhone.setOnClickListener { doEmailOrPhoneLogin() }
        llBottomSheet.setOnClickListener { dismiss() }
        editTextEmailOrPhone.setText(mailPhone)
        editPassword.setText(password)
        // When validation passes, reports the login, hides the keyboard and closes the dialog. The
        // SmartLock flag is cleared whether or not validation passed.
        buttonEnter.setOnClickListener {
            if (validateSignInWithLogin()) {
                val login = editTextEmailOrPhone.text.toString()
                val password = editPassword.text.toString()
                loginActionListener?.onLoginWithPassword(login, password)
                if (activity!=null)activity!!.showKeyboard(false, containerLogin)
                dismissAllowingStateLoss()
            }
            isLoginFromSmartLockCredentials = false

        }
        // Typing in a field removes the error that validateSignInWithLogin left on it.
        editTextEmailOrPhone.addTextChangedListener(object : TextWatcherImpl() {
            override fun afterTextChanged(editable: Editable?) {
                inputLayoutEmailOrPhone.isErrorEnabled = false
            }
        })

        editPassword.addTextChangedListener(object : TextWatcherImpl() {
            override fun afterTextChanged(editable: Editable?) {
                inputLayoutPassword.isErrorEnabled = false
            }
        })
        buttonOk.setOnClickListener { doOkLogin() }
        buttonVk.setOnClickListener { doVkLogin() }
        setVisible(containerSocialButtonsForNotProm, true)
        setVisible(containerSocialButtonsForProm, false)

    }

    override fun onDestroy() {
        googleLoginClient.disconnect(activity as FragmentActivity)
        super.onDestroy()
    }

    /**
     * Goes around the dismiss() override, so the dialog closes even in email mode. The isShowing
     * check makes a second call do nothing when more than one callback finishes a login.
     */
    fun superDismiss() {
        if (dialog != null && dialog.isShowing) {
            if (activity != null) {
                activity!!.showKeyboard(false, llBottomSheet)
            }
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Both the close button and taps outside the content land here. In email mode this works as a
     * back step that restores the buttons and turns the icon back into a close icon.
     */
    override fun dismiss() {
        if (isEmailLoginMode) {
            isEmailLoginMode = false
            setVisible(containerButtons, true)
            setVisible(containerLogin, false)
            buttonClose.setImageResource(R.drawable.ic_close)
            if (activity != null) {
                activity!!.showKeyboard(false, containerLogin)
            }
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    private fun doEmailOrPhoneLogin() {
        startSmartLock()
        // Example: a display height of 1920, a status bar of 72 and an action bar of 168 give an
        // expandedHeight of 1680. The status bar height is read from the top of the visible
        // display frame.
        if (expandedHeight == 0) {
            // Screen height minus status bar and action bar
            val display = if (activity != null) activity!!.windowManager?.defaultDisplay else null
            val size = Point()
            display?.getSize(size)
            containerLogin.layoutParams.height = size.y
            val r = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val statusBarHeight = r.top
            val styledAttributes = context?.theme?.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val actionBarHeight = styledAttributes?.getDimension(0, 0F)?.toInt()
            styledAttributes?.recycle()
            expandedHeight = size.y - statusBarHeight - (actionBarHeight ?: 0)
        }
        containerLogin.layoutParams.height = (expandedHeight)
        setVisible(containerLogin, true)
        setVisible(containerButtons, false)
        isEmailLoginMode = true
        buttonClose.setImageResource(R.drawable.ic_back)
        if (activity != null) {
            activity!!.showKeyboard(true, containerLogin)
        }
        editTextEmailOrPhone.requestFocus()
    }

    private fun showGoogleServicesError(status: Int) {
        // Shows the Play Services error dialog that matches the given connection status.
        GooglePlayServicesUtil.getErrorDialog(status, this.activity, 222).show()
    }

    private fun doGoogleLogin() {
        googleLoginClient.doGoogleLogin(this, googleLoginListener)
    }

    private fun doFacebookLogin() {
        // Registers on this dialog's callbackManager each time the button is tapped. A cancel is
        // ignored, and an error shows a snackbar only while the view exists.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                result?.let { r ->
                    loginActionListener?.onSocialLogin("facebook", r.accessToken.token)
                    superDismiss()
                }
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException?) {
                if (view != null) {
                    UiUtils.showSnackbar(view, R.string.facebook_app_error)
                }
            }
        })
        // Asks for the public_profile and email read permissions. The result comes back through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, arrayListOf("public_profile", "email"))
    }

    private fun doVkLogin() {
    }

    private fun doOkLogin() {
    }

    /**
     * Accepts a value that DataValidator treats as either an email or a mobile number.
     */
    private fun isValidLogin(login: String): Boolean {
        return DataValidator.isValidEmail(login) || DataValidator.isValidMobile(login)
    }

    /**
     * Both fields are always checked, so both errors can show at once. Example: an empty login
     * with password "x" marks the login as required and returns false.
     */
    private fun validateSignInWithLogin(): Boolean {
        var result = true
        val login = editTextEmailOrPhone.text.toString()
        val password = editPassword.text.toString()
        if (login.isEmpty()) {
            inputLayoutEmailOrPhone.error = getString(R.string.field_is_required)
            inputLayoutEmailOrPhone.isErrorEnabled = true
            result = false
        } else if (!isValidLogin(login)) {
            inputLayoutEmailOrPhone.error = getString(R.string.wrong_format)
            inputLayoutEmailOrPhone.isErrorEnabled = true
            result = false
        }

        if (password.isEmpty()) {
            inputLayoutPassword.error = getString(R.string.field_is_required)
            inputLayoutPassword.isErrorEnabled = true
            result = false
        }

        return result
    }

    /**
     * Hands the result on only when data is present and the fragment has a context. Each client
     * receives the same request code and data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && context != null) {
            googleLoginClient.onLoginResult(context!!, requestCode, data)
            callbackManager.onActivityResult(requestCode, resultCode, data)
            smartLockClient?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Gets the outcome of every login path. The provider is "google" or "facebook", and the
     * SmartLock and form logins both arrive as onLoginWithPassword.
     */
    interface LoginActionListener {
        fun onLoginWithPassword(login: String, password: String)

        fun onSocialLogin(provider: String, accessToken: String)
    }
}
