/*
 * Reads and saves login/password credentials through the Google Play services Credentials API and
 * reports each step to a listener. The constructor turns the feature on only when the display is
 * taller than 800 pixels, and it builds an API client that the activity auto-manages.
 * requestSavedCredentials waits up to one second on a background thread for the client to connect
 * and then requests credentials. When the user must choose, a resolution screen is launched, and
 * its outcome must be passed back through onActivityResult. saveCredentials reports
 * onCredentialsSaveComplete whether or not anything was saved.
 */
package ua.midanor.b2c.ui.profile.login

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import android.util.DisplayMetrics
import android.view.WindowManager

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback

import java.util.concurrent.TimeUnit

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import timber.log.Timber

class SmartLockClient(val activity: FragmentActivity) {

    /**
     * This is set once in init. When it is false, requesting, disabling auto sign-in and saving
     * are all skipped.
     */
    private var smartlockEnabled: Boolean = true
    var smartlockCredentialListener: SmartlockCredentialListener? = null
    private val mCredentialsApiClient: GoogleApiClient

    init {
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.defaultDisplay

        val metrics = DisplayMetrics()
        d.getMetrics(metrics)

        val heightPixels = metrics.heightPixels

        // The height is in pixels of the default display, so a 1920-pixel-tall screen enables the
        // feature and an 800-pixel one does not, because the test is strict.
        smartlockEnabled = heightPixels > 800

        Timber.d("Smartlock enabled: $smartlockEnabled (depends on screen height)")

        // 111 is the auto-manage client id and must differ from the 221 used by GoogleLoginClient
        // on the same activity.
        mCredentialsApiClient = GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, 111, SmartLockConnectionFailedListener)
                .addApi(Auth.CREDENTIALS_API)
                .build()
    }

    /**
     * Progress is shown before the wait. On timeout or error it is cleared below, and after a
     * request it is cleared by onCredentialsRequestResult.
     */
    fun requestSavedCredentials() {
        if (smartlockEnabled) {
            smartlockCredentialListener?.onProgress(true)
            Single.fromCallable {
                // Wait until the API client is connected
                while (!mCredentialsApiClient.isConnected) {
                    // This spins on the new thread. The 1000 ms timeout sends a slow connection to
                    // the error branch.
                    Thread.yield()
                }
            }
                    .timeout(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1 {
                        sendRequestForSavedCredentials()
                    }, Action1 {
                        smartlockCredentialListener?.onProgress(false)
                    })
        }
    }

    /**
     * The connection is checked again on the main thread, and auto sign-in is switched off before
     * every request.
     */
    private fun sendRequestForSavedCredentials() {
        if (smartlockEnabled && mCredentialsApiClient.isConnected) {
            disableAutoLogin()
            // Only password credentials are requested, and onCredentialRetrieved then drops any
            // credential that has an account type.
            val mCredentialRequest = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
            Auth.CredentialsApi.request(mCredentialsApiClient, mCredentialRequest).setResultCallback(ResultCallback { credentialRequestResult -> onCredentialsRequestResult(credentialRequestResult) })
        }
    }

    private fun onCredentialsRequestResult(credentialRequestResult: CredentialRequestResult) {
        smartlockCredentialListener?.onProgress(false)
        val status = credentialRequestResult.status
        if (status.isSuccess) {
            val credential = credentialRequestResult.credential
            onCredentialRetrieved(credential!!)
        } else {
            // Only RESOLUTION_REQUIRED launches the system UI, whose answer comes back through
            // onActivityResult with RC_READ. Any other failure ends with no listener callback.
            if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    status.startResolutionForResult(activity, RC_READ)
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                }

            }
        }
    }

    fun disableAutoLogin() {
        if (smartlockEnabled && mCredentialsApiClient.isConnected) {
            Auth.CredentialsApi.disableAutoSignIn(mCredentialsApiClient)
        }
    }

    fun saveCredentials(login: String, password: String?) {
        if (!smartlockEnabled) {
            smartlockCredentialListener?.onCredentialsSaveComplete()
        } else {
            Timber.d("SML-SAVE_START")
            // A save needs a connected client, a non-empty login and a non-empty password.
            // Otherwise completion is reported at once.
            if (mCredentialsApiClient.isConnected && !login.isEmpty() && !password.isNullOrEmpty()) {
                val credential = Credential.Builder(login).setPassword(password).build()
                Auth.CredentialsApi.save(mCredentialsApiClient, credential).setResultCallback({ result ->
                    Timber.d("SML-SAVE")
                    val status = result.status
                    // Completion is reported right after the prompt is launched, not after the
                    // user answers. That answer reaches onActivityResult with RC_SAVE, which only
                    // logs it.
                    if (status.hasResolution()) {
                        Timber.d("SML-SAVE_HAS_RESOLUTION")
                        // Try to resolve the save request. This will prompt the user if
                        // the credential is new.
                        try {
                            status.startResolutionForResult(activity, RC_SAVE)
                            Timber.d("SML-SAVE_HAS_RESOLUTION_OK")
                        } catch (e: IntentSender.SendIntentException) {
                            Timber.e(e)
                            Timber.d("SML-SAVE_HAS_RESOLUTION_FAIL")
                            // Could not resolve the request
                        }

                    }
                    smartlockCredentialListener?.onCredentialsSaveComplete()
                })
            } else {
                Timber.d("APINOTCONNECTED");
                smartlockCredentialListener?.onCredentialsSaveComplete()
            }
        }
    }

    /**
     * This runs regardless of smartlockEnabled or the connection state, and its pending result is
     * never observed.
     */
    fun deleteCredential(login: String, password: String?) {
        val credential = Credential.Builder(login).setPassword(password).build()
        Auth.CredentialsApi.delete(mCredentialsApiClient, credential)
    }

    /**
     * A null intent is ignored, so a resolution that returns no data produces no callback. Only an
     * RC_READ result with RESULT_OK yields a credential.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Timber.d("SML-SAVE_RESOLUTION_RESULT")

        if (data == null) {
            return
        } else {
            if (requestCode == RC_READ) {
                if (resultCode == RESULT_OK) {
                    val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    onCredentialRetrieved(credential!!)
                }
            } else if (requestCode == RC_SAVE) {
                if (resultCode == RESULT_OK) {
                    Timber.d("SML-SAVE_RESOLUTION_RESULT_OK")
                    // Credential saved
                } else {
                    Timber.d("SML-SAVE_RESOLUTION_RESULT_CANCEL")
                    // Credential not saved
                }
            }
        }
    }

    /**
     * Credentials that carry an account type are ignored, so only plain login/password pairs reach
     * the listener.
     */
    fun onCredentialRetrieved(credential: Credential) {
        val accountType = credential.accountType
        if (accountType == null) {
            smartlockCredentialListener?.onLoginPasswordRetrieved(credential.id, credential.password)
        }
    }

    interface SmartlockCredentialListener {
        fun onLoginPasswordRetrieved(login: String, password: String?)

        fun onProgress(isBusy: Boolean)

        fun onCredentialsSaveComplete()
    }


    /**
     * These request codes are passed to startResolutionForResult and matched in onActivityResult.
     * They must not clash with other codes the host handles, such as GoogleLoginClient's 1222.
     */
    companion object {
        private val RC_SAVE = 7789
        private val RC_READ = 1122
    }

}
