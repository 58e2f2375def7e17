/*
 * Screen shown after a password recovery email is sent, displaying the email and offering confirm
 * and back actions. newInstance puts a PasswordRecoveryEmailSentContext into the arguments, and
 * the view model is built from it. The fragment renders the email from the view model's state and
 * sends a ConfirmClick intent when the button is tapped.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.authorization.AuthorizationComponent
import ua.midanor.b2c.feature.authorization.databinding.FragmentRestorePasswordEmailSentBinding
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordRecoveryEmailSentContext

class RestorePasswordEmailSentFragment : Fragment(R.layout.fragment_restore_password_email_sent), AndroidScopeComponent {
    companion object {
        private const val RECOVERY_EMAIL_SENT_CONTEXT = "PasswordRecoveryEmailSentContext"

        /**
         * The !! throws if the fragment was created without newInstance, because the view model
         * cannot be built without this argument.
         */
        private fun extractContext(bundle: Bundle): PasswordRecoveryEmailSentContext =
            bundle.getParcelable(RECOVERY_EMAIL_SENT_CONTEXT)!!

        fun newInstance(context: PasswordRecoveryEmailSentContext): RestorePasswordEmailSentFragment =
            RestorePasswordEmailSentFragment().apply {
                arguments = bundleOf(RECOVERY_EMAIL_SENT_CONTEXT to context)
            }
    }

    /**
     * Koin resolves the view model from this scope, which is fetched from AuthorizationComponent
     * on each access.
     */
    override val scope: Scope
        get() = AuthorizationComponent.scope()

    val binding: FragmentRestorePasswordEmailSentBinding by viewBinding(FragmentRestorePasswordEmailSentBinding::bind)

    /**
     * The lambda runs only when the view model is first created, so the arguments are read just
     * then.
     */
    val viewModel: RestorePasswordEmailSentViewModel by viewModel {
        parametersOf(extractContext(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // distinctUntilChanged skips state emissions that leave the email unchanged, and
        // flowWithLifecycle collects only while the lifecycle is at least STARTED.
        viewModel
            .state
            .map { it.email }
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle)
            .onEach(::renderEmail)
            .launchIn(lifecycleScope)
        bindToolbar()
        bindConfirmButton()
    }

    private fun bindConfirmButton() {
        binding.btnConfirm.setOnClickListener { viewModel.dispatch(RestorePasswordEmailSentIntent.ConfirmClick) }
    }

    private fun bindToolbar() {
        binding.toolbarNested.apply {
            // Back navigation goes through the activity's onBackPressed.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    fun renderEmail(email: String) {
        binding.tvEmail.text = email
    }
}
