/*
 * Fills the message text and time views of the user's own message row into its holder. unbind
 * nulls both fields and throws if it is called a second time.
 */
package ua.midanor.b2c.ui.chat.dialog

import androidx.annotation.UiThread
import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import ua.midanor.b2c.R

class `DialogAdapter$MeViewHolder_ViewBinding` @UiThread
constructor(
        target: DialogAdapter.MeViewHolder,
        source: View) : Unbinder {
    private var target: DialogAdapter.MeViewHolder? = target


    init {
        target.textMessage = Utils.findOptionalViewAsType(source, R.id.textMessage_textView, "field 'textMessage'", TextView::class.java)
        target.timeTextView = Utils.findOptionalViewAsType(source, R.id.time_textView, "field 'timeTextView'", TextView::class.java)
    }

    override fun unbind() {
        // A cleared target means unbind already ran; the exception stops the fields from being
        // cleared twice.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.textMessage = null
        target.timeTextView = null
    }
}
