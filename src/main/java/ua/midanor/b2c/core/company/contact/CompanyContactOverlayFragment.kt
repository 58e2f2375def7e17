package ua.midanor.b2c.core.company.contact

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.BundleCompat
import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.R
import ua.midanor.b2c.core.company.contact.domain.CompanyContextChatContext
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload
import ua.midanor.b2c.library.analytics.event.param.CallSource
import unnamed.RoomLauncher

/**
 * The seller's contact overlay: the caller's title and message, and a button that opens the chat
 * with the seller. The payload's chat context (an order) is not sent with it: an order's chat
 * context (SendContext.Order) needs the order's total, status and lines, which the payload lacks.
 */
class CompanyContactOverlayFragment : AppCompatDialogFragment() {

    sealed class Payload : Parcelable {
        abstract val companyId: Int

        @Parcelize
        data class Common(
            override val companyId: Int,
            @StringRes val title: Int,
            @StringRes val message: Int,
            val chatContext: CompanyContextChatContext,
            val callSource: CallSource,
        ) : Payload()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val payload = BundleCompat.getParcelable(requireArguments(), ARG_PAYLOAD, Payload.Common::class.java)!!
        val source = if (payload.callSource == CallSource.ORDER_HISTORY) ChatPageEventSource.ORDER_HISTORY else ChatPageEventSource.ORDER_DETAILS
        return AlertDialog.Builder(requireContext())
            .setTitle(payload.title)
            .setMessage(payload.message)
            .setPositiveButton(R.string.company_contact_write) { _, _ ->
                RoomLauncher.get().launch(requireContext(), RoomPayload.WithoutContext(payload.companyId.toString(), source))
            }
            .create()
    }

    class Factory {
        fun newInstance(payload: Payload) = CompanyContactOverlayFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PAYLOAD, payload) }
        }
    }

    companion object {
        private const val ARG_PAYLOAD = "payload"

        @JvmField
        val factory = Factory()
    }
}
