/*
 * Toggle button that can show itself as unavailable: it then draws a grey diagonal stroke behind
 * its label, gives the label a highlighted background and grey text, while the available state
 * uses plain text in the normal color. Changing isAvailableButtonState re-applies the current
 * label through setAllText and redraws. Check changes reach the button's own listener list through
 * one listener registered on the base class, and each call carries whether the change came from
 * setCheckedProgrammatically.
 */
package ua.midanor.b2c.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.ToggleButton

import ua.midanor.b2c.R

class VariationToggleButton : ToggleButton {
    private var textHeight: Int = 0
    private val textBoundsRect = Rect()
    private var textWidth: Int = 0
    private lateinit var diagonalPaint: Paint
    /**
     * True only while setCheckedProgrammatically runs; the forwarding listener passes it on so
     * listeners can tell the change was made in code.
     */
    private var checkedProgram = false
    private val listeners = ArrayList<OnVariationCheckedChangeListener>()

    private var _isAvailableButtonState = true

    var isAvailableButtonState: Boolean
        get() = _isAvailableButtonState
        set(value) {
            _isAvailableButtonState = value
            // The current text is already padded, but setAllText trims before padding again, so
            // the label does not grow with each state change.
            setAllText(text)
            invalidate()
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setBackgroundResource(R.drawable.toggle_button_disabled)
        diagonalPaint = Paint()
        diagonalPaint.color = context.resources.getColor(R.color.pale_grey)
        diagonalPaint.isAntiAlias = true
        diagonalPaint.strokeWidth = 3f
        diagonalPaint.style = Paint.Style.STROKE
        isAllCaps = false
        // Calls the base setter directly, since this class's own override discards every listener;
        // this lambda is the only listener the base class holds.
        super.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            listeners.forEach { listener ->
                buttonView?.let { listener.onCheckedChange(it, isChecked, checkedProgram) }
            }
        }
    }

    fun setCheckedProgrammatically(isChecked: Boolean) {
        checkedProgram = true
        // If the state is unchanged the base class fires no change event, so listeners are
        // notified directly, still with programmatically set to true.
        if (isChecked != this.isChecked) {
            this.isChecked = isChecked
        } else {
            listeners.forEach { listener -> listener.onCheckedChange(this, isChecked, checkedProgram) }
        }
        checkedProgram = false
    }

    @Deprecated("Call only from user touch, for program setChecked need call setCheckedProgrammatically()",
            ReplaceWith("super.setChecked(checked)", "ua.midanor.b2c.ui.custom.VariationToggleButton"))
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
    }

    // Outside listeners are ignored; use addOnCheckedChangeListener instead
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        paint.getTextBounds(text.toString(), 0, text.length, textBoundsRect)
        textWidth = textBoundsRect.width()
        textHeight = textBoundsRect.height()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is drawn before super.onDraw so the label paints over it; it runs from
        // bottom-left to top-right, e.g. a 100 by 40 view gets a line from (0, 40) to (100, 0).
        if (!isAvailableButtonState && canvas != null) {
            val h = bottom.toFloat() - top.toFloat()
            val w = right.toFloat() - left.toFloat()

            canvas.drawLine(0f, h, w, 0f, diagonalPaint)
        }
        super.onDraw(canvas)
    }

    /**
     * Sets the same padded label as text, textOn and textOff so toggling keeps the label
     * unchanged; e.g. "  M " becomes " M ".
     */
    @SuppressLint("SetTextI18n")
    fun setAllText(text: CharSequence) {
        if (isAvailableButtonState) {
            super.setText(" " + text.trim() + " ")
            super.setTextOn(" " + text.trim() + " ")
            super.setTextOff(" " + text.trim() + " ")
            setTextColor(context.resources.getColor(R.color.textColor))
        } else {
            super.setText(spanText(" " + text.trim() + " "))
            super.setTextOn(spanText(" " + text.trim() + " "))
            super.setTextOff(spanText(" " + text.trim() + " "))
            setTextColor(context.resources.getColor(R.color.grey))
        }
    }

    private fun spanText(text: CharSequence): Spannable {
        val spann = SpannableString(text)
        val color = context.resources.getColor(R.color.duck_egg_blue)

        // The span covers the whole string, padding spaces included, so the highlight extends one
        // space past each side of the label.
        spann.setSpan(BackgroundColorSpan(color),
                0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spann
    }

    fun addOnCheckedChangeListener(listener: OnVariationCheckedChangeListener) {
        // Duplicates are not filtered, so a listener added twice is called twice per change, and
        // removal drops only one occurrence.
        listeners.add(listener)
    }

    fun removeOnCheckedChangeListe(listener: OnVariationCheckedChangeListener) {
        listeners.remove(listener)
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    interface OnVariationCheckedChangeListener {
        fun onCheckedChange(buttonView: CompoundButton, isChecked: Boolean, programmatically: Boolean)
    }
}
