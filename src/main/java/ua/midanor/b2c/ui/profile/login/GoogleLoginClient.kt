/*
 * Runs a Google sign-in flow and turns a successful result into an OAuth access token for the
 * caller. The constructor builds sign-in options and an API client whose connection is
 * auto-managed by the given activity. doGoogleLogin stores the listener and launches the sign-in
 * intent, and the host must pass its activity result to onLoginResult. onLoginResult fetches the
 * token on a new thread and reports it on the main thread through the listener. disconnect cancels
 * a pending token fetch and releases the client.
 */
package ua.midanor.b2c.ui.profile.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.crashlytics.android.Crashlytics
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class GoogleLoginClient
(activity: FragmentActivity) {

    private val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE))
            .build()

    var loginResultListener: LoginResultListener? = null

    private var tokenSubscription: Subscription? = null

    // 221 is the auto-manage client id, which differs from the 111 used by SmartLockClient because
    // each auto-managed client on one activity needs its own id.
    private val mCredentialsApiClient = GoogleApiClient.Builder(activity)
            .enableAutoManage(activity, 221, GoogleConnectionFailedListener)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

    // Only results carrying this request code are handled by onLoginResult, and all others are
    // ignored.
    private val REQUEST_CODE = 1222

    // This replaces any earlier listener, so only the latest caller receives the result.
    fun doGoogleLogin(activity: FragmentActivity, loginResultListener: LoginResultListener) {
        this.loginResultListener = loginResultListener
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mCredentialsApiClient)
        activity.startActivityForResult(signInIntent, REQUEST_CODE)
    }

    // This works like the activity overload, but the result is delivered to the fragment's
    // onActivityResult.
    fun doGoogleLogin(fragment: Fragment, loginResultListener: LoginResultListener) {
        this.loginResultListener = loginResultListener
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mCredentialsApiClient)
        fragment.startActivityForResult(signInIntent, REQUEST_CODE)
    }

    // resultCode is never read, so a cancelled sign-in is detected only through a null intent or
    // an unsuccessful sign-in result.
    fun onLoginResult(context: Context, requestCode: Int, data: Intent?) {

        if (requestCode == REQUEST_CODE) {

            if (data == null) {
                loginResultListener?.onGoogleLoginResult(false, null)
            } else {

                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)

                // A null result counts as a failure.
                if (result?.isSuccess ?: false) {
                    // getToken blocks, so it runs on a fresh thread. The subscription is kept so
                    // that disconnect can cancel delivery to the listener.
                    tokenSubscription = Single.fromCallable {
                        val signInAccount = result.signInAccount!!
                        val accessToken =
                                GoogleAuthUtil.getToken(context, signInAccount.account!!, "oauth2:email profile openid")
                        accessToken
                    }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Action1<String> {
                                loginResultListener?.onGoogleLoginResult(true, it)
                            }, Action1<Throwable> {
                                Crashlytics.logException(it)
                                loginResultListener?.onGoogleLoginResult(false, null)
                                if (it is GooglePlayServicesAvailabilityException) {
                                    loginResultListener?.onGooglePlayServicesAvailabilityException(it)
                                }
                            })

                } else {
                    // This expression is always false on this branch, so the listener receives a
                    // failure with no token.
                    loginResultListener?.onGoogleLoginResult(result?.isSuccess ?: false, null)
                }
            }
        }
    }

    // The pending token work is cancelled first, then auto-management is stopped for this activity
    // before the client disconnects.
    fun disconnect(fragmentActivity: FragmentActivity) {
        tokenSubscription?.unsubscribe()
        mCredentialsApiClient.stopAutoManage(fragmentActivity)
        mCredentialsApiClient.disconnect()
    }


    // Callbacks that follow a token fetch arrive on the main thread.
    interface LoginResultListener {

        fun onGoogleLoginResult(isSuccess: Boolean, accessToken: String?)

        fun onGooglePlayServicesAvailabilityException(e: GooglePlayServicesAvailabilityException)

    }

}
