package ua.midanor.b2c.ui.profile.history.cancel.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.R
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource
import unnamed.CancelReasonOption
import unnamed.OrderRepository

/**
 * The order's cancel overlay: the backend's reasons to choose one from (a reason that asks for it
 * gets the buyer's own words), then the order is cancelled on the backend and the caller hears the
 * reason given, to show the order again.
 */
class CancelOrderOverlayFragment : AppCompatDialogFragment() {

    /** The order to cancel and the screen it is cancelled from. */
    class Payload(val order: OrderBaseDomainModel, val source: OrderCancelSource)

    class Factory {
        fun newInstance(payload: Payload, updateOrderDetails: (String) -> Unit) = CancelOrderOverlayFragment().also {
            it.payload = payload
            it.updateOrderDetails = updateOrderDetails
        }
    }

    private lateinit var payload: Payload
    private var updateOrderDetails: (String) -> Unit = {}
    private val repository: OrderRepository by lazy { GlobalContext.get().get() }
    private val options = mutableListOf<CancelReasonOption>()
    private var chosen: CancelReasonOption? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system: the payload and the callback were its caller's, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val comment = EditText(context).apply {
            setHint(R.string.orders_cancel_comment_hint)
            visibility = View.GONE
        }
        val confirm = Button(context).apply {
            setText(R.string.component_order_order_action_cancel_order)
            isEnabled = false
        }
        val reasons = CancelReasonAdapter(options, object : CancelReasonAdapter.ReasonListener {
            override fun onOptionFlagChanged(flag: Boolean) {
                comment.visibility = if (flag) View.VISIBLE else View.GONE
            }

            override fun onOptionSelected(option: CancelReasonOption) {
                chosen = option
                confirm.isEnabled = true
            }
        })
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reasons
        }
        confirm.setOnClickListener { cancel(chosen ?: return@setOnClickListener, comment.text.toString()) }
        lifecycleScope.launch {
            repository.cancelReasons().onSuccess {
                options.addAll(it)
                reasons.notifyDataSetChanged()
            }.onFailure { Toast.makeText(context, it.message ?: getString(R.string.error_fetch_data), Toast.LENGTH_LONG).show() }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 16, 48, 16)
            addView(list)
            addView(comment)
            addView(confirm)
        }
        return AlertDialog.Builder(context).setTitle(R.string.orders_cancel_title).setView(content).create()
    }

    private fun cancel(option: CancelReasonOption, comment: String) {
        lifecycleScope.launch {
            repository.cancel(payload.order.id, option.reason, comment.takeIf { option.isFlagged && it.isNotBlank() })
                .onSuccess {
                    updateOrderDetails(option.title)
                    dismiss()
                }
                .onFailure { Toast.makeText(requireContext(), it.message ?: getString(R.string.orders_cancel_failed), Toast.LENGTH_LONG).show() }
        }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
