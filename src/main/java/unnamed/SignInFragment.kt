/*
 * Shows three sign-in buttons and turns a Facebook or Google login into a token that
 * SignInViewModel gets as SignInIntent.SocialTokenReceived. The view model's state then disables
 * the buttons while it loads and fills the error text. newInstance puts an AuthByPhoneContext in
 * the arguments, and onViewCreated dispatches it only when the fragment is first created. Login
 * results come back through onActivityResult, which passes them to the Facebook callback manager
 * and to the Google client. The password button hands over to the older login screen and closes
 * this activity.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.feature.authorization.AuthorizationComponent
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.AuthByPhoneContext
import ua.midanor.b2c.ui.profile.login.GoogleLoginClient

/**
 * The authorization flow's sign-in screen (AuthByPhoneContext): Facebook and Google give a token
 * that SignInViewModel signs in with; signing in with an email or phone and a password is the
 * older sign-in screen's (LoginActivity), which this flow hands on to.
 */
class SignInFragment : Fragment(R.layout.fragment_sign_in), AndroidScopeComponent {
    companion object {
        /**
         * newInstance stores the context under this key and onViewCreated reads it back, so both
         * must use the same key.
         */
        private const val AUTH_BY_PHONE_CONTEXT = "AuthByPhoneContext"

        fun newInstance(context: AuthByPhoneContext): SignInFragment =
            SignInFragment().apply { arguments = bundleOf(AUTH_BY_PHONE_CONTEXT to context) }
    }

    /**
     * Koin looks up this fragment's dependencies, the view model included, in the scope returned
     * here.
     */
    override val scope: Scope
        get() = AuthorizationComponent.scope()

    private val viewModel: SignInViewModel by viewModel()
    /**
     * Collects Facebook's activity results; onActivityResult must forward to it, or the callback
     * registered in onViewCreated is never called.
     */
    private val callbackManager = CallbackManager.Factory.create()
    // one client a screen: Play services lets an activity auto-manage one client under an id
    private val googleLoginClient by lazy { GoogleLoginClient(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null savedInstanceState means the fragment was recreated, so the context is not
        // dispatched a second time to the view model that outlives it.
        if (savedInstanceState == null) {
            // requireArguments and !! throw unless the fragment was made by newInstance with a
            // context.
            viewModel.dispatchAction(requireArguments().getParcelable(AUTH_BY_PHONE_CONTEXT)!!)
        }
        val error = view.requireViewById<TextView>(R.id.tvSignInError)
        // The order fixes the indexes used below: 0 is Facebook, 1 is Google, 2 is the password
        // screen.
        val buttons = listOf(R.id.btnSignInFacebook, R.id.btnSignInGoogle, R.id.btnSignInPassword).map { view.requireViewById<Button>(it) }
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = signedIn(SocialProvider.FACEBOOK, result.accessToken.token)

            // Cancelling leaves the screen as it was, with no message.
            override fun onCancel() = Unit

            override fun onError(error: FacebookException) {
                view.requireViewById<TextView>(R.id.tvSignInError).setText(R.string.facebook_app_error)
            }
        })
        // Asks for the public_profile and email permissions; the result comes back through
        // onActivityResult to callbackManager and then to the callback above.
        buttons[0].setOnClickListener { LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email")) }
        buttons[1].setOnClickListener { googleLoginClient.doGoogleLogin(this, googleListener) }
        buttons[2].setOnClickListener {
            // Finishing the activity means back does not return to this flow.
            Router.openLogin(requireContext())
            requireActivity().finish()
        }
        // Runs in the view's lifecycle scope, so collecting stops when the view is destroyed; a
        // null message clears the error text.
        viewModel.viewState.onEach { state ->
            buttons.forEach { it.isEnabled = state.buttonState != AuthorizationButtonState.LOADING }
            error.text = state.message.orEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both handlers, and each is left to tell by requestCode whether it
        // belongs to it.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        googleLoginClient.onLoginResult(requireContext(), requestCode, data)
    }

    private fun signedIn(provider: SocialProvider, token: String) {
        viewModel.dispatchIntent(SignInIntent.SocialTokenReceived(provider, token))
    }

    private val googleListener = object : GoogleLoginClient.LoginResultListener {
        override fun onGoogleLoginResult(isSuccess: Boolean, accessToken: String?) {
            // Signs in only on success with a token; otherwise it shows the Google error, and
            // view? does nothing if the view is already gone.
            if (isSuccess && accessToken != null) signedIn(SocialProvider.GOOGLE, accessToken)
            else view?.requireViewById<TextView>(R.id.tvSignInError)?.setText(R.string.sign_in_with_google_failed)
        }

        // An availability problem with Play services is ignored and no message is shown.
        override fun onGooglePlayServicesAvailabilityException(e: GooglePlayServicesAvailabilityException) = Unit
    }
}
