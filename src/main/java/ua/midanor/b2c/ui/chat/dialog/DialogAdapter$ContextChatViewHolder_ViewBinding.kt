/*
 * Finds the context name, price and show-button views in a product-context row and assigns them to
 * the holder. unbind releases the same three fields and may be called only once.
 */
package ua.midanor.b2c.ui.chat.dialog

import androidx.annotation.UiThread
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import ua.midanor.b2c.R

class `DialogAdapter$ContextChatViewHolder_ViewBinding` @UiThread
constructor(
        target: DialogAdapter.ContextChatViewHolder,
        source: View) : Unbinder {

    private var target: DialogAdapter.ContextChatViewHolder? = target


    init {
        target.contextNameTextView = Utils.findOptionalViewAsType(source, R.id.contextName_textView, "field 'contextNameTextView'", TextView::class.java)
        // The price field is read from R.id.context_textView, so the layout must use that id for
        // the price text.
        target.priceTextView = Utils.findOptionalViewAsType(source, R.id.context_textView, "field 'priceTextView'", TextView::class.java)
        target.showTextButton = Utils.findOptionalViewAsType(source, R.id.show_button, "field 'showTextButton'", Button::class.java)
    }

    override fun unbind() {
        // target is nulled before the fields are cleared, so any later unbind call throws instead
        // of clearing twice.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.contextNameTextView = null
        target.priceTextView = null
        target.showTextButton = null
    }
}
