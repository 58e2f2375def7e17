/*
 * Shows the new-password screen of the recovery flow and wires it to its view model. On first
 * creation it wraps the context from the arguments in SubmitAction and dispatches it. After that,
 * password edits, the submit tap and the toolbar's back tap become intents. View states drive the
 * button and the field's error, and labels show error toasts. All collection runs in the view's
 * lifecycle scope, so it stops when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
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
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordChangingContext
import ua.midanor.b2c.feature.authorization.mvi.recovery.change.ChangeAction
import ua.midanor.b2c.feature.authorization.mvi.recovery.change.ChangeEffect
import ua.midanor.b2c.feature.authorization.mvi.recovery.change.ChangeIntent
import ua.midanor.b2c.feature.authorization.mvi.recovery.change.PasswordRecoveryChangeViewModel

/**
 * The recovery flow's new-password screen (AuthNavigationEvent.OpenPasswordChangingScreen): the
 * password, its error and the button that sets it, on PasswordRecoveryChangeViewModel.
 */
class PasswordChangingFragment : Fragment(R.layout.fragment_password_changing), AndroidScopeComponent {
    companion object {
        private const val PASSWORD_CHANGING_CONTEXT = "PasswordChangingContext"

        fun newInstance(context: PasswordChangingContext): PasswordChangingFragment =
            PasswordChangingFragment().apply { arguments = bundleOf(PASSWORD_CHANGING_CONTEXT to context) }
    }

    override val scope: Scope
        get() = AuthorizationComponent.scope()

    private val viewModel: PasswordRecoveryChangeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // The argument must be present, because the !! throws otherwise; newInstance is the
            // way to set it.
            val context = requireArguments().getParcelable<PasswordChangingContext>(PASSWORD_CHANGING_CONTEXT)!!
            // Dispatched only without saved state, so restoring the view doesn't hand the context
            // over again.
            viewModel.dispatchAction(ChangeAction.SubmitAction(context))
        }
        val password = view.requireViewById<EditText>(R.id.etNewPassword)
        val error = view.requireViewById<TextView>(R.id.tvPasswordError)
        val button = view.requireViewById<Button>(R.id.btnSetPassword)
        view.requireViewById<Toolbar>(R.id.toolbarNested).setNavigationOnClickListener {
            // The view model is told about the back step before the dispatcher pops the screen.
            viewModel.dispatchIntent(ChangeIntent.BackIntent)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Every edit sends the whole current password so the view model can check its rules again.
        password.doAfterTextChanged { viewModel.dispatchIntent(ChangeIntent.RequirementChangedIntent(it.toString())) }
        button.setOnClickListener { viewModel.dispatchIntent(ChangeIntent.SubmitIntent) }
        viewModel.viewState.onEach { state ->
            button.isEnabled = state.buttonState != AuthorizationButtonState.LOADING
            // No error clears the text.
            error.text = state.passwordField.error?.let(::message).orEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Labels are one-shot effects; an error effect with a null message still shows a toast,
        // just an empty one.
        viewModel.labels.onEach { effect ->
            when (effect) {
                is ChangeEffect.ErrorEffect -> Toast.makeText(requireContext(), effect.message.orEmpty(), Toast.LENGTH_LONG).show()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Maps each error to text: the server's message (empty when null), the required-field text for
     * an empty field, or the wrong-format text when the rules aren't met.
     */
    private fun message(error: PasswordError): String = when (error) {
        is PasswordError.Message -> error.message.orEmpty()
        PasswordError.Empty -> getString(R.string.field_is_required)
        PasswordError.RequirementsNotMet -> getString(R.string.wrong_format)
    }
}
