/*
 * Shows a two-item list dialog whose taps run callbacks held in fields. Only Factory.create sets
 * the callbacks, and they are not saved with the fragment, so a recreated dialog has none and
 * onCreate dismisses it at once.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import ua.midanor.b2c.R

/**
 * The complaint's overlay (OrderNavigator.showComplaintOverlay): report the seller, or contact it
 * first. Each choice runs the caller's callback; an overlay brought back without them just closes.
 */
class OverlayFactory : AppCompatDialogFragment() {
    private var onReport: (() -> Unit)? = null
    private var onContact: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking onReport alone is enough, because create always sets both callbacks together.
        if (onReport == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.component_order_order_action_complain)
            .setItems(arrayOf(getString(R.string.order_complaint_report), getString(R.string.order_complaint_contact))) { _, which ->
                if (which == 0) onReport?.invoke() else onContact?.invoke()
            }
            .create()

    class Factory {
        fun create(onReport: () -> Unit, onContact: () -> Unit) = OverlayFactory().also {
            it.onReport = onReport
            it.onContact = onContact
        }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
