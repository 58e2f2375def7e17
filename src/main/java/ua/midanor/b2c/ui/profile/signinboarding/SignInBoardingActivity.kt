/*
 * Runs the screen where the user picks how to log in or register, and switches its layout by a
 * mode extra that startSignIn or startSignUp puts on the intent. The same mode decides the title
 * text, which link block is shown, whether saved credentials are requested, and which email/phone
 * screen opens. Credentials from SmartLock and tokens from Facebook or Google go to the presenter,
 * which answers through the SignInBoardingView callbacks. On success the screen posts an
 * AuthorizationMsg, restarts the chat service and finishes. onActivityResult passes every result
 * to the Google, Facebook and SmartLock clients, and the isCredentialsProvidedBySmartLock flag
 * links the SmartLock path to the analytics in onAuthSuccess.
 */
package ua.midanor.b2c.ui.profile.signinboarding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AppCompatActivity

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.common.GooglePlayServicesUtil

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_signin_boarding.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.model.eventbus.AuthorizationMsg
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.profile.login.GoogleLoginClient
import ua.midanor.b2c.ui.profile.login.LoginActivity
import ua.midanor.b2c.ui.profile.login.SmartLockClient
import ua.midanor.b2c.ui.profile.registration.RegistrationEmailActivity
import ua.midanor.b2c.util.analytics.AnalyticsEvents
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.util.ui.NetworkUtil
import ua.midanor.b2c.util.ui.UiUtils
import ua.midanor.b2c.util.ui.setVisible
import ua.midanor.b2c.util.ui.toast

/**
 * Wrapper Activity for FB,G+ social login and also
 * incorporates the email/phone authorization flow.
 */
class SignInBoardingActivity : AppCompatActivity(), SignInBoardingView {

    /**
     * KEY_MODE carries MODE_LOGIN or MODE_REGISTRATION, and every reader defaults to MODE_LOGIN.
     * An intent without the extra therefore behaves exactly like startSignIn.
     */
    companion object {
        private val KEY_MODE = "key_mode"
        private val MODE_LOGIN = 1
        private val MODE_REGISTRATION = 0

        /**
         * onActivityResult finishes this screen only when one of these two codes comes back with
         * RESULT_OK.
         */
        const val LOGIN_BY_EMAIL_PASS_REQUEST_CODE = 432
        const val REGISTER_BY_EMAIL_PASS_REQUEST_CODE = 434

        /**
         * Will show auth page in LOG IN mode
         */
        @JvmStatic
        fun startSignIn(context: Context) {
            val intent = Intent(context, SignInBoardingActivity::class.java)
                    .apply {
                        // When an instance is already in the back stack, the activities above it
                        // are removed. This is how the links between the two modes avoid stacking
                        // screens.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra(KEY_MODE, MODE_LOGIN)
                    }
            context.startActivity(intent)
        }

        /**
         * Will show auth page in SIGN UP mode
         */
        @JvmStatic
        fun startSignUp(context: Context) {
            val intent = Intent(context, SignInBoardingActivity::class.java)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra(KEY_MODE, MODE_REGISTRATION)
                    }
            context.startActivity(intent)
        }
    }

    /**
     * Created in onCreate and bound to this view until onDestroy unbinds it.
     */
    private lateinit var presenter: SignInBoardingPresenter

    private lateinit var smartLockClient: SmartLockClient

    /**
     * Stays null until the Facebook button is first pressed, and each press replaces it.
     * onActivityResult forwards results to it only when it is non-null.
     */
    private var callbackManager: CallbackManager? = null
    private var googleLoginClient: GoogleLoginClient? = null
    /**
     * Set when SmartLock hands over saved credentials and never cleared. Any later phone or email
     * success in this instance is therefore reported as a SmartLock login.
     */
    private var isCredentialsProvidedBySmartLock = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signin_boarding)

        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("")
        toolbar.setNavigationOnClickListener { finish() }

        configureView()

        presenter = SignInBoardingPresenter(UserInteractor(Shnagger.INSTANCE))
        presenter.bindView(this)

        // Registering here means an AuthorizationMsg posted anywhere, including by onAuthSuccess,
        // reaches onAuthorizationChanged.
        EventBus.getDefault().register(this)
        googleLoginClient = GoogleLoginClient(this)
        // googleLoginListener is a property initialised when the object is constructed, so it is
        // already non-null here even though it is declared at the end of the class.
        googleLoginClient!!.loginResultListener = googleLoginListener

        // Must come after the presenter is assigned, because retrieved credentials go straight to
        // presenter.signIn.
        startSmartLock()

        AnalyticsWrapper.getAnalyticsWrapper().sendView("Profile / Select Login")
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.PROFILE_SELECT_LOGIN_PAGE)
    }

    private fun startSmartLock() {
        smartLockClient = SmartLockClient(this).apply {
            // Disable autologin from Smartlock
            disableAutoLogin()
            smartlockCredentialListener = (object : SmartLockClient.SmartlockCredentialListener {
                override fun onProgress(isBusy: Boolean) {
                    showProgress(isBusy)
                }

                override fun onCredentialsSaveComplete() {

                }

                override fun onLoginPasswordRetrieved(login: String, password: String?) {
                    presenter.signIn(login, password)
                    isCredentialsProvidedBySmartLock = true
                }
            })
        }

        // Saved credentials are requested only when logging in. startSignUp puts 0, so the
        // registration screen never asks SmartLock.
        val mode = intent.getIntExtra(KEY_MODE, MODE_LOGIN)
        if (mode == MODE_LOGIN) {
            smartLockClient.requestSavedCredentials()
        }
    }

    override fun onDestroy() {
        presenter.unbindView()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun configureView() {
        // With MODE_LOGIN (1), the label reads enter_to_profile_label and blockForCreateAccount
        // (the link to sign up) is shown. With MODE_REGISTRATION (0), the label reads
        // action_registration and blockForEnterAccount is shown instead.
        val mode = intent.getIntExtra(KEY_MODE, MODE_LOGIN)

        if (mode == MODE_LOGIN) {
            textActionLabel.setText(R.string.enter_to_profile_label)
        } else {
            textActionLabel.setText(R.string.action_registration)
        }
        setVisible(blockForCreateAccount, mode == MODE_LOGIN)
        setVisible(blockForEnterAccount, mode == MODE_REGISTRATION)

        // Each link relaunches this activity in the other mode with a fade transition instead of
        // toggling the current layout.
        buttonGoToRegistration.setOnClickListener {
            SignInBoardingActivity.startSignUp(this)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        buttonGoToLogin.setOnClickListener {
            SignInBoardingActivity.startSignIn(this)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        buttonFacebook.setOnClickListener {
            doFacebookLogin()
            AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Select Login / Facebook")
            AnalyticsWrapper.getAnalyticsWrapper().sendSelectLoginWayEventToFa("facebook")
        }
        buttonGoogle.setOnClickListener {
            doGoogleLogin()
            AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Select Login / Google")
            AnalyticsWrapper.getAnalyticsWrapper().sendSelectLoginWayEventToFa("google")
        }
        buttonEmailSignIn.setOnClickListener {
            proceedEmailOrPhoneSignUp()
            AnalyticsWrapper.getAnalyticsWrapper().sendSelectLoginWayEventToFa("email")
        }
        openCabinetButton.setOnClickListener {
            openSellerCabinet()
        }

        // Prevent passthrough for click events
        progress.setOnClickListener {

        }

        // Show VK and OK buttons instead of Facebook and Google
        setVisible(buttonFacebook, false)
        // The Facebook and Google click listeners stay attached; only the buttons' visibility
        // changes.
        setVisible(buttonGoogle, false)
        setVisible(buttonVk, true)
        setVisible(buttonOk, true)
    }

    /**
     * Unregisters on the first message whatever its value, so a false message also stops further
     * listening. The screen finishes only when isAuthorized is true.
     */
    @Subscribe
    fun onAuthorizationChanged(authorizationMsg: AuthorizationMsg) {
        EventBus.getDefault().unregister(this)
        if (authorizationMsg.isAuthorized) {
            finish()
        }
    }

    override fun onAuthSuccess(provider: String) {
        // With the SmartLock flag set, provider "email" is reported as "smartlock". Provider
        // "facebook" is reported as "facebook" either way.
        if (isCredentialsProvidedBySmartLock && (provider == "phone" || provider == "email")) {
            AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Login / smartlock")
            AnalyticsWrapper.getAnalyticsWrapper().sendLoginWithProviderSuccessEventToFa("smartlock")
        } else {
            AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Login / " + provider)
            AnalyticsWrapper.getAnalyticsWrapper().sendLoginWithProviderSuccessEventToFa(provider)
        }
        // The post happens before the chat service is started with the reconnect extra and before
        // the screen finishes.
        EventBus.getDefault().post(AuthorizationMsg(true))
        val intentService = Intent(this, ChatNotificationService::class.java)
        intentService.putExtra("reconnect", true)
        startService(intentService)
        finish()
    }

    override fun showProgress(show: Boolean) {
        setVisible(progress, show)
    }

    override fun noNetwork() {
        // The no-network snackbar is anchored to the email button's view.
        NetworkUtil.showNoNetworkSnackbar(buttonEmailSignIn)
    }

    override fun showError(resId: Int) {
        val string = getString(resId)
        showError(string)
    }

    override fun showError(text: String?) {
        toast(this, text!!)
    }


    /**
     * Reads the same mode extra as configureView, so the email button matches the label the user
     * sees.
     */
    private fun proceedEmailOrPhoneSignUp() {
        val mode = intent.getIntExtra(KEY_MODE, MODE_LOGIN)
        if (mode == MODE_LOGIN) {
            val intent = Intent(this, LoginActivity::class.java)
            // SmartLock's dialog is turned off for LoginActivity because this screen already
            // requests saved credentials in login mode.
            intent.putExtra("smartlock_dialog_enabled_extra", false)
            startActivityForResult(intent, LOGIN_BY_EMAIL_PASS_REQUEST_CODE)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            val intent = Intent(this, RegistrationEmailActivity::class.java)
            startActivityForResult(intent, REGISTER_BY_EMAIL_PASS_REQUEST_CODE)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    // Google
    private fun showGoogleServicesError(status: Int) {
        // getErrorDialog can return null, so show is called only when a dialog exists.
        GooglePlayServicesUtil.getErrorDialog(status, this, 222)?.show()
    }

    private fun doGoogleLogin() {
        googleLoginClient!!.doGoogleLogin(this, googleLoginListener)
    }

    // Facebook
    private fun doFacebookLogin() {
        // Logging out first clears any current Facebook session, so each press starts a fresh
        // login.
        LoginManager.getInstance().logOut()
        // A new CallbackManager is created per press, and only the newest one receives
        // onActivityResult.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Passes only the access token string to the presenter; onCancel does nothing.
                presenter.signInWithFacebook(loginResult?.accessToken?.token)
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                UiUtils.showSnackbar(buttonEmailSignIn, R.string.facebook_app_error)
            }
        })
        // Asks for public_profile and email; the result arrives through onActivityResult and
        // callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, arrayListOf("public_profile", "email"))
    }

    /**
     * Launches the external app when it is installed. Otherwise it opens its store page through
     * the market scheme and falls back to the web store URL when nothing handles that scheme.
     */
    private fun openSellerCabinet() {
        val packageName = "com.uaprom.satu"
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    /**
     * A successful token goes to the presenter; a failure shows a short snackbar anchored to the
     * Google button.
     */
    private fun onGoogleResult(isSuccess: Boolean, accessToken: String?) {
        if (isSuccess) {
            presenter.signInWithGoogle(accessToken)
        } else {
            Snackbar.make(buttonGoogle, R.string.sign_in_with_google_failed, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Every result is passed to all three clients whatever the request code, and each client
     * handles only its own. After that, a RESULT_OK from email login or registration closes this
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googleLoginClient?.onLoginResult(this, requestCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        smartLockClient?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_BY_EMAIL_PASS_REQUEST_CODE) {
                finish()
            } else if (requestCode == REGISTER_BY_EMAIL_PASS_REQUEST_CODE) {
                finish()
            }
        }
    }

    /**
     * Routes the Google client's results to onGoogleResult, and Play Services availability errors
     * to the error dialog.
     */
    private val googleLoginListener = object : GoogleLoginClient.LoginResultListener {
        override fun onGoogleLoginResult(isSuccess: Boolean, accessToken: String?) {
            onGoogleResult(isSuccess, accessToken)
        }

        override fun onGooglePlayServicesAvailabilityException(e: GooglePlayServicesAvailabilityException) {
            showGoogleServicesError(e.connectionStatusCode)
        }
    }
}
