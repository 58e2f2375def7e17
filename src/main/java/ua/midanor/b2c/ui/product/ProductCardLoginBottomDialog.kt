/*
 * Shows a bottom sheet asking the user to sign in, by opening the login or email-registration
 * screen, or through Facebook or Google. Successful social or Smart Lock sign-ins are reported
 * through LoginActionListener, and the sheet then dismisses itself. The hosting activity must pass
 * its onActivityResult calls to this dialog, because the Google, Facebook and Smart Lock flows
 * deliver their results through the activity. onCreate must run first, since it initialises the
 * clients that onActivityResult uses.
 */
package ua.midanor.b2c.ui.product

import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.appcompat.app.AppCompatActivity
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.common.GooglePlayServicesUtil

import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.login.GoogleLoginClient
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.ui.profile.login.SmartLockClient
import ua.midanor.b2c.ui.profile.registration.RegistrationEmailActivity
import ua.midanor.b2c.util.ui.setVisible
import ua.midanor.b2c.util.ui.UiUtils

/**
 * The activity is used to start the other screens and login flows, and it receives their results.
 */
class ProductCardLoginBottomDialog(private val activity: AppCompatActivity) : BottomSheetDialog(activity) {
    private lateinit var googleLoginClient: GoogleLoginClient
    private lateinit var callbackManager: CallbackManager
    /**
     * Created lazily in startSmartLock, which is why onActivityResult uses a safe call on it.
     */
    private var smartLockClient: SmartLockClient? = null

    /**
     * If no listener is set, sign-in results are dropped, but the sheet still dismisses.
     */
    var loginActionListener: LoginActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_product_chat_register)

         // These lateinit fields are assigned only here, so calling onActivityResult before
         // onCreate throws.
         googleLoginClient = GoogleLoginClient(activity)
         callbackManager = CallbackManager.Factory.create()

        val socialContainer = findViewById<LinearLayout>(R.id.containerSocialButtonsForProm)!!
        socialContainer.setVisible(false)

        val closeButton = findViewById<ImageButton>(R.id.close_button)!!
        closeButton.setOnClickListener { dismiss() }

        val loginButton = findViewById<TextView>(R.id.login_textView)!!
        loginButton.setOnClickListener {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("open_from_chat_extra", true)
            // Login and registration both use request code 789, so the host receives the same code
            // for either screen. The sheet closes right away, before any result arrives.
            activity.startActivityForResult(intent, 789)
            dismiss()
        }

        val registerButton = findViewById<Button>(R.id.register_button)!!
        registerButton.setOnClickListener {
            val intent = Intent(activity, RegistrationEmailActivity::class.java)
            intent.putExtra(RegistrationEmailActivity.OPEN_FROM_CHAT_EXTRA, true)
            activity.startActivityForResult(intent, 789)
            dismiss()
        }

        findViewById<LinearLayout>(R.id.buttonFacebook)!!.setOnClickListener { doFacebookLogin() }
        findViewById<LinearLayout>(R.id.buttonGoogle)!!.setOnClickListener { doGoogleLogin() }
    }

    /**
     * Reuses one client across calls, turns off auto sign-in, replaces the listener, and then asks
     * for saved credentials.
     */
    private fun startSmartLock() {
        if(smartLockClient == null) {
            smartLockClient = SmartLockClient(activity)
        }

        smartLockClient!!.disableAutoLogin()
        smartLockClient!!.smartlockCredentialListener = object : SmartLockClient.SmartlockCredentialListener {
            override fun onProgress(isBusy: Boolean) {

            }

            override fun onLoginPasswordRetrieved(login: String, password: String?) {
                // A credential without a password is passed on as an empty string.
                loginActionListener?.onSmartlockSingIn(login, password ?: "")
                dismiss()
            }

            override fun onCredentialsSaveComplete() {}
        }

        smartLockClient!!.requestSavedCredentials()
    }

    private fun doFacebookLogin() {
        // The callback is registered on the shared LoginManager through this dialog's
        // callbackManager. It fires only after onActivityResult forwards the Facebook result.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                if (loginResult != null) {
                    loginActionListener?.onSocialLogin("facebook", loginResult.accessToken.token)
                    dismiss()
                }
            }

            override fun onCancel() {}

            override fun onError(exception: FacebookException) {
                // The error snackbar is anchored to the login text view.
                UiUtils.showSnackbar(findViewById<TextView>(R.id.login_textView)!!, R.string.facebook_app_error)
            }
        })

        LoginManager.getInstance().logInWithReadPermissions(activity, arrayListOf("public_profile", "email"))
    }

    private fun doGoogleLogin() {
        googleLoginClient.doGoogleLogin(activity, object : GoogleLoginClient.LoginResultListener {
            override fun onGoogleLoginResult(isSuccess: Boolean, token: String?) {
                // A failed Google sign-in is ignored and the sheet stays open.
                if (isSuccess) {
                    loginActionListener?.onSocialLogin("google", token!!)
                    dismiss()
                }
            }

            override fun onGooglePlayServicesAvailabilityException(e: GooglePlayServicesAvailabilityException) {
                showGoogleServicesError(e.connectionStatusCode)
            }
        })
    }

    private fun showGoogleServicesError(statusCode: Int) {
        // Request code 222 is passed to the Play Services dialog, and the safe call skips showing
        // it when no dialog is returned.
        val dialog = GooglePlayServicesUtil.getErrorDialog(statusCode, activity, 222)
        dialog?.show()
    }

    /**
     * Every result is passed to all three clients in turn, whatever its request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleLoginClient.onLoginResult(context, requestCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        smartLockClient?.onActivityResult(requestCode, resultCode, data)
    }

    interface LoginActionListener {
        fun onSmartlockSingIn(login: String, password: String)
        fun onSocialLogin(provider: String, accessToken: String)
    }
}
