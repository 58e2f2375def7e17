/*
 * Fills a divider row's holder with its left line, right line and label. unbind sets all three
 * back to null and may run only once.
 */
package ua.midanor.b2c.ui.chat.dialog

import androidx.annotation.UiThread
import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import ua.midanor.b2c.R

class `DialogAdapter$DividerViewHolder_ViewBinding`
@UiThread
constructor(target: DialogAdapter.DividerViewHolder, source: View) : Unbinder {

    private var target: DialogAdapter.DividerViewHolder? = target


    init {
        // The two lines use plain findViewById with no type check or description, so the id alone
        // decides what is stored, and null comes back when the id is absent.
        target.dividerLeft = source.findViewById(R.id.dividerLeft)
        target.dividerRight = source.findViewById(R.id.dividerRight)
        target.textDivider = Utils.findOptionalViewAsType(source, R.id.textDividerTextView, "field 'textDivider'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.dividerLeft = null
        target.dividerRight = null
        target.textDivider = null
    }
}
