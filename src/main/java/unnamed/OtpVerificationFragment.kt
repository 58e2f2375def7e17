/*
 * Shows the OTP entry screen and wires it to its view model. On first creation it passes the
 * context from the arguments to the view model as an action. After that it forwards code edits and
 * confirm taps as intents, and redraws the phone line, the button and the message from each view
 * state. The view model is resolved by Koin in the authorization component's scope.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.authorization.AuthorizationComponent
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext

/**
 * The authorization flow's OTP verification screen (AuthNavigationEvent.OpenOtpVerificationScreen):
 * where the code went, the code, its message and the button that checks it, on
 * OtpVerificationViewModel's OtpVerificationState.
 */
class OtpVerificationFragment : Fragment(R.layout.fragment_otp_verification), AndroidScopeComponent {
    companion object {
        private const val OTP_VERIFICATION_CONTEXT = "OtpVerificationContext"

        /**
         * The context goes into the arguments rather than a field, so it survives the fragment
         * being recreated; the argument is required.
         */
        fun newInstance(context: OtpVerificationContext): OtpVerificationFragment =
            OtpVerificationFragment().apply { arguments = bundleOf(OTP_VERIFICATION_CONTEXT to context) }
    }

    /**
     * Koin resolves the view model from this scope, so the authorization component's scope must be
     * available whenever the fragment is created.
     */
    override val scope: Scope
        get() = AuthorizationComponent.scope()

    private val viewModel: OtpVerificationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context is dispatched only when there is no saved state, so a view rebuilt after a
        // configuration change doesn't hand it to the view model again.
        if (savedInstanceState == null) {
            viewModel.dispatchAction(requireArguments().getParcelable(OTP_VERIFICATION_CONTEXT)!!)
        }
        val sentTo = view.requireViewById<TextView>(R.id.tvOtpSentTo)
        val message = view.requireViewById<TextView>(R.id.tvOtpMessage)
        val button = view.requireViewById<Button>(R.id.btnOtpConfirm)
        // Every edit sends the whole current text, not the change.
        view.requireViewById<EditText>(R.id.etOtpCode).doAfterTextChanged { viewModel.dispatchIntent(OtpIntent.CodeChanged(it.toString())) }
        button.setOnClickListener { viewModel.dispatchIntent(OtpIntent.Submit) }
        viewModel.viewState.onEach { state ->
            sentTo.text = getString(R.string.confirm_code_was_send_to_number, state.phoneNumber)
            // The button is disabled only while the check is loading.
            button.isEnabled = state.sendButtonState != AuthorizationButtonState.LOADING
            // Only error and warning messages are shown; any other message, or none, clears the
            // line.
            message.text = when (val shown = state.codeInput.message) {
                is AuthorizationMessage.ErrorMessage -> shown.message
                is AuthorizationMessage.WarningMessage -> shown.message
                else -> ""
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
