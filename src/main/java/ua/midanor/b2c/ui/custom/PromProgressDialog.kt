/*
 * A modal progress dialog showing a HeaderViewCircle and a line of text in a rounded white row.
 * Because setCancelable(false) is set, back press and outside touches do not close it, so the
 * caller must call dismiss. show and dismiss wrap the indicator's calls in a fixed order: prepare
 * runs before the window appears, startRefresh after it appears, and finishRefresh(true) after the
 * window is dismissed.
 */
package ua.midanor.b2c.ui.custom

import android.content.Context
import android.graphics.Color
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import ua.midanor.b2c.R
import ua.midanor.b2c.util.ui.dpToPx

class PromProgressDialog(context: Context) : AlertDialog(context) {

    private val progressView: HeaderViewCircle
    private val descriptionTextView: TextView

    init {
        progressView = HeaderViewCircle(context, false)
        descriptionTextView = TextView(context)

        val contentView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            descriptionTextView.setTextColor(Color.BLACK)
            descriptionTextView.setPadding(0, 0, dpToPx(8, context), 0)
            // The indicator is a fixed 32dp square with 16dp margins on each side; the text gets
            // 8dp of end padding.
            val lParams = LinearLayout.LayoutParams(dpToPx(32, context), dpToPx(32, context))
            lParams.setMargins(dpToPx(16, context), 0, dpToPx(16, context), 0)
            addView(progressView, lParams)
            addView(descriptionTextView)
            setBackgroundResource(R.drawable.bg_white_rounded)
        }
        setView(contentView)
        setCancelable(false)
    }

    fun setText(@StringRes resId: Int) {
        descriptionTextView.text = context.getString(resId)
    }

    fun setText(text: String) {
        descriptionTextView.text = text
    }

    override fun show() {
        progressView.prepare()
        super.show()
        progressView.startRefresh()
    }

    override fun dismiss() {
        super.dismiss()
        progressView.finishRefresh(true)
    }
}
