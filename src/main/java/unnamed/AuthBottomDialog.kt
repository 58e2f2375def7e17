/*
 * Shows a bottom sheet whose title and description come from the fragment's arguments and are
 * drawn in Compose, with a sign-in button and a close button. newInstance puts the texts and
 * sources in the arguments but keeps the success callback only in a field, so a recreated sheet
 * has no callback to call; onCreate therefore closes any restored instance. Tapping sign in first
 * starts a coroutine that waits for authorization to turn true, then opens the authorization
 * feature. When sign-in completes, the sheet closes and the callback gets the user's id.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationAuthorizationInitialAction
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData
import ua.midanor.b2c.library.analytics.event.param.AuthSource
import ua.midanor.b2c.library.analytics.source.PageSource

/**
 * Asks the user to sign in for what they were about to do: its button opens the sign-in, and once
 * the user has signed in the sheet closes and [onSuccessAuth] gets them; closing the sheet without
 * signing in calls nothing.
 */
class AuthBottomDialog : BottomSheetDialogFragment() {

    /**
     * Empty by default, so a sheet built without newInstance does nothing on success.
     */
    private var onSuccessAuth: (UserInitialData) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system: what it was to run was its caller's, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing text shows as an empty line rather than failing; requireArguments throws if no
        // arguments were set.
        val message = requireArguments().getString(ARG_MESSAGE).orEmpty()
        val description = requireArguments().getString(ARG_DESCRIPTION).orEmpty()
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view rather than kept until the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(message, style = AppTheme.typography.titleMedium, color = AppTheme.colors.text.primary)
                        Spacer(Modifier.height(8.dp))
                        Text(description, style = AppTheme.typography.body, color = AppTheme.colors.text.secondary)
                        Spacer(Modifier.height(16.dp))
                        TextButton(onClick = ::signIn) { Text(stringResource(R.string.sign_in)) }
                        TextButton(onClick = { dismiss() }) { Text(stringResource(R.string.auth_dialog_close)) }
                    }
                }
            }
        }
    }

    private fun signIn() {
        val userUseCase = get<UserUseCase>()
        // The waiting coroutine starts before the sign-in screen opens, so an early change of
        // state is not missed. It runs in the fragment's lifecycle scope, so it is cancelled if
        // the sheet is destroyed first.
        lifecycleScope.launch {
            // Suspends until the first true value; false values are skipped.
            userUseCase.observeAuthorization().first { it }
            // The sign-in screen is over the app meanwhile: its state may be saved already.
            dismissAllowingStateLoss()
            // Runs after the dismissal and reads the signed-in user's id.
            onSuccessAuth(UserInitialData(userUseCase.getUser().id))
        }
        // A missing auth source makes this cast throw.
        val authSource = requireArguments().getSerializable(ARG_AUTH_SOURCE) as AuthSource
        get<AuthorizationFeatureStarter>().start(
            requireContext(),
            AuthorizationFeatureInput.AuthorizationFlow(NavigationAuthorizationInitialAction.COMMON, authSource, null),
        )
    }

    companion object {
        private const val ARG_AUTH_SOURCE = "auth_source"
        private const val ARG_MESSAGE = "message"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_SCREEN_SOURCE = "screen_source"

        fun newInstance(
            authSource: AuthSource,
            message: String,
            description: String,
            screenSource: PageSource,
            onSuccessAuth: (UserInitialData) -> Unit,
        ): AuthBottomDialog = AuthBottomDialog().apply {
            // Only values a Bundle can hold go into the arguments; the callback cannot, so it
            // lives in a field.
            arguments = Bundle().apply {
                putSerializable(ARG_AUTH_SOURCE, authSource)
                putString(ARG_MESSAGE, message)
                putString(ARG_DESCRIPTION, description)
                putSerializable(ARG_SCREEN_SOURCE, screenSource)
            }
            this.onSuccessAuth = onSuccessAuth
        }
    }
}
