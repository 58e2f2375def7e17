/*
 * Shows a bottom sheet drawn with Compose on the app theme: a title, a description and a close
 * button. newInstance builds the sheet. It puts the page source into the sheet's arguments under
 * ARG_SOURCE and keeps the given callback in onVerified.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.midanor.b2c.R
import ua.midanor.b2c.library.analytics.source.PageSource

/**
 * Tells the buyer that a review needs a verified phone number. [onVerified] is what runs once the
 * number is verified; closing the sheet calls nothing.
 */
class PhoneVerificationOverlayFragment : BottomSheetDialogFragment() {

    /**
     * Holds a no-op until newInstance sets it; it is a plain field of this instance, not part of
     * the arguments.
     */
    private var onVerified: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Content fills the sheet's width with 16 dp around it; spacers of 8 dp and 16
                    // dp separate the title, the description and the button.
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(
                            stringResource(R.string.phone_verification_title),
                            style = AppTheme.typography.titleMedium,
                            color = AppTheme.colors.text.primary,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            stringResource(R.string.phone_verification_description),
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.text.secondary,
                        )
                        Spacer(Modifier.height(16.dp))
                        // The close button only dismisses the sheet; it calls no callback.
                        TextButton(onClick = { dismiss() }) { Text(stringResource(R.string.auth_dialog_close)) }
                    }
                }
            }
        }

    companion object {
        private const val ARG_SOURCE = "source"

        fun newInstance(source: PageSource, onVerified: () -> Unit): PhoneVerificationOverlayFragment =
            PhoneVerificationOverlayFragment().apply {
                // The source is stored as a Serializable in the arguments Bundle, so it travels
                // with the fragment's arguments.
                arguments = Bundle().apply { putSerializable(ARG_SOURCE, source) }
                this.onVerified = onVerified
            }
    }
}
