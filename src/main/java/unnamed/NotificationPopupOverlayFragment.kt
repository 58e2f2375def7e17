/*
 * Shows a notification popup as a bottom sheet that opens fully expanded and draws Compose content
 * driven by a view model built from the popup passed in the arguments. newInstance must be used so
 * that the argument exists before the view model is first touched. Any dismissal ends in
 * onDismiss, which sends Dismiss to the view model.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.component.shared.popup.domain.models.NotificationPopup

class NotificationPopupOverlayFragment : BottomSheetDialogFragment() {

    private val notificationPopup by argument<NotificationPopup>()

    /**
     * Created lazily with the popup as its parameter, so its first access reads the arguments set
     * by newInstance.
     */
    private val viewModel by viewModel<NotificationPopupViewModel> {
        parametersOf(notificationPopup)
    }

    override fun getTheme(): Int = DialogStyles.bottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                // With skipCollapsed set, dragging the expanded sheet down hides it instead of
                // stopping at the peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way of closing the sheet: swipe, back press, outside tap, and the content
        // callback below.
        viewModel.dispatch(NotificationPopupIntent.Dismiss)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so recreating the view rebuilds the
        // composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                NotificationPopupContent(viewModel) {
                    // Calling dismiss() here also leads to onDismiss, so the view model receives
                    // Dismiss on this path too.
                    dismiss()
                }
            }
        }
    }

    companion object {
        val TAG: String = NotificationPopupOverlayFragment::class.java.name

        fun newInstance(
            notificationPopup: NotificationPopup
        ) = NotificationPopupOverlayFragment().apply {
            arguments = bundleOf("notificationPopup" to notificationPopup)
        }

    }

}
