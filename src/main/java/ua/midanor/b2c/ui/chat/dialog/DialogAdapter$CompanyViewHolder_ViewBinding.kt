/*
 * Looks up the message text and time views inside a company-message row and stores them in the
 * holder's fields. unbind clears those fields again.
 */
package ua.midanor.b2c.ui.chat.dialog

import androidx.annotation.UiThread
import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import ua.midanor.b2c.R

class `DialogAdapter$CompanyViewHolder_ViewBinding` @UiThread
constructor(target: DialogAdapter.CompanyViewHolder, source: View) : Unbinder {
    private var target: DialogAdapter.CompanyViewHolder? = target


    init {
        target.textMessage = Utils.findOptionalViewAsType(source, R.id.textMessage_textView, "field 'textMessage'", TextView::class.java)
        target.timeTextView = Utils.findOptionalViewAsType(source, R.id.time_textView, "field 'timeTextView'", TextView::class.java)
    }

    override fun unbind() {
        // unbind works once: the first call nulls target, so a second call finds nothing and
        // throws IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.textMessage = null
        target.timeTextView = null
    }
}
