/*
 * Builds a row with a question label followed by three compact icon buttons for no, not remember
 * and yes, and keeps one of them highlighted as the current answer. The constructor creates and
 * styles all four children. It tints the not-remember button in the primary color and the other
 * two grey, so the starting look matches the default pickedViewId of 1. Click listeners installed
 * by initButtonPicker move the highlight: each recolors the tapped button, greys the one picked
 * before and updates pickedViewId. Callers read the answer through getPickedBooleanValue.
 */
package ua.midanor.b2c.util.ui

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import androidx.core.graphics.drawable.DrawableCompat
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import ua.midanor.b2c.R

class ReviewQuestionView : LinearLayout {

    /**
     * Created once in the constructor; the listeners restyle them through the top compound
     * drawable, index 1 of compoundDrawables.
     */
    private val notButton: Button
    private val yesButton: Button
    private val notRememberButton: Button
    private val questionTextView: TextView
    // 0 - not, 1 - not remember, 2 - yes
    private var pickedViewId = 1

    constructor(context: Context) : this(context, null)

    /**
     * Inflation from XML arrives here and passes a defStyleAttr of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Takes the label from the first attribute of the ReviewQuestionView styleable; when the
        // attribute is missing, getText returns null and the label stays empty.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ReviewQuestionView, 0, 0)
        val text = styledAttributes.getText(0)
        // Recycled at once, since only the text is needed from it.
        styledAttributes.recycle()
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPx(16, context), 0, dpToPx(16, context), 0)

        notButton = Button(context)
        // A fresh TypedArray per button gives each button its own background drawable; the caller
        // recycles it right after reading index 0.
        var typedArray = getBackgroundResource(context)
        notButton.background = typedArray.getDrawable(0)
        typedArray.recycle()
        notButton.setText(R.string.not)
        // Set by resource id first, so that compoundDrawables[1] is non-null for the tinting
        // below.
        notButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_dislike, 0, 0)
        notButton.compoundDrawablePadding = dpToPx(2, context)
        notButton.isAllCaps = false
        notButton.textSize = 11f

        // The wrapped drawable carries the tint and may differ from the original, so it is set
        // back as the top drawable for the tint to show.
        var buttonIcon = DrawableCompat.wrap(notButton.compoundDrawables[1])
        DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.grey))
        notButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
        // Grey icon and text mark an unpicked button.
        notButton.setTextColor(context.resources.getColor(R.color.grey))

        yesButton = Button(context)
        typedArray = getBackgroundResource(context)
        yesButton.background = typedArray.getDrawable(0)
        typedArray.recycle()
        yesButton.setText(R.string.yes)
        yesButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like, 0, 0)
        yesButton.compoundDrawablePadding = dpToPx(2, context)
        yesButton.isAllCaps = false
        yesButton.textSize = 11f
        buttonIcon = DrawableCompat.wrap(yesButton.compoundDrawables[1])
        DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.grey))
        yesButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
        yesButton.setTextColor(context.resources.getColor(R.color.grey))

        notRememberButton = Button(context)
        typedArray = getBackgroundResource(context)
        notRememberButton.background = typedArray.getDrawable(0)
        typedArray.recycle()
        notRememberButton.setText(R.string.not_remember)
        notRememberButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_big_smile, 0, 0)
        notRememberButton.compoundDrawablePadding = dpToPx(2, context)
        notRememberButton.isAllCaps = false
        notRememberButton.textSize = 11f
        buttonIcon = DrawableCompat.wrap(notRememberButton.compoundDrawables[1])
        // Primary color here because not remember is the default pick.
        DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.colorPrimary))
        notRememberButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
        notRememberButton.setTextColor(context.resources.getColor(R.color.colorPrimary))

        questionTextView = TextView(context)
        questionTextView.setTextColor(context.resources.getColor(R.color.textColor))
        questionTextView.text = text
        // -2 is LayoutParams.WRAP_CONTENT; weight 1 lets the question take the width the buttons
        // leave.
        val params = LayoutParams(-2, -2)
        params.weight = 1f
        // One 72dp params object is shared by all three buttons; the addView order sets the
        // on-screen order no, not remember, yes.
        val buttonParams = LayoutParams(dpToPx(72, context), -2)
        this.addView(questionTextView, params)
        this.addView(notButton, buttonParams)
        this.addView(notRememberButton, buttonParams)
        this.addView(yesButton, buttonParams)

        // Called only after all three buttons exist, because each listener restyles the other two.
        initButtonPicker()

    }

    /**
     * Uses the borderless background attribute from Lollipop on, otherwise the bordered one; the
     * returned TypedArray must be recycled by the caller.
     */
    private fun getBackgroundResource(context: Context): TypedArray {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackgroundBorderless))
        } else {
            context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        }
    }

    private fun initButtonPicker() {
        // Does nothing when this button is already picked. Otherwise it highlights this button and
        // greys only the previous pick, which is the one other highlighted button. Example: from
        // the initial state 1, tapping no tints no primary, greys not remember and stores 0.
        notButton.setOnClickListener {
            if (pickedViewId != 0) {
                var buttonIcon = DrawableCompat.wrap(notButton.compoundDrawables[1])
                DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.colorPrimary))
                notButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                notButton.setTextColor(context.resources.getColor(R.color.colorPrimary))
                if (pickedViewId == 1) {
                    buttonIcon = DrawableCompat.wrap(notRememberButton.compoundDrawables[1])
                    DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.grey))
                    notRememberButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                    notRememberButton.setTextColor(context.resources.getColor(R.color.grey))
                }
                if (pickedViewId == 2) {
                    buttonIcon = DrawableCompat.wrap(yesButton.compoundDrawables[1])
                    DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.grey))
                    yesButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                    yesButton.setTextColor(context.resources.getColor(R.color.grey))
                }
                pickedViewId = 0
            }
        }

        // Same steps as the no listener, ending with pickedViewId set to 1.
        notRememberButton.setOnClickListener {
            if (pickedViewId != 1) {
                var buttonIcon = DrawableCompat.wrap(notRememberButton.compoundDrawables[1])
                DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.colorPrimary))
                notRememberButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                notRememberButton.setTextColor(context.resources.getColor(R.color.colorPrimary))
                if (pickedViewId == 0) {
                    buttonIcon = DrawableCompat.wrap(notButton.compoundDrawables[1])
                    DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.grey))
                    notButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                    notButton.setTextColor(context.resources.getColor(R.color.grey))
                }
                if (pickedViewId == 2) {
                    buttonIcon = DrawableCompat.wrap(yesButton.compoundDrawables[1])
                    DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.grey))
                    yesButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                    yesButton.setTextColor(context.resources.getColor(R.color.grey))
                }
                pickedViewId = 1
            }
        }

        // Same steps as the other listeners, ending with pickedViewId set to 2.
        yesButton.setOnClickListener {
            if (pickedViewId != 2) {
                var buttonIcon = DrawableCompat.wrap(yesButton.compoundDrawables[1])
                DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.colorPrimary))
                yesButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                yesButton.setTextColor(context.resources.getColor(R.color.colorPrimary))
                if (pickedViewId == 0) {
                    buttonIcon = DrawableCompat.wrap(notButton.compoundDrawables[1])
                    DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.grey))
                    notButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                    notButton.setTextColor(context.resources.getColor(R.color.grey))
                }
                if (pickedViewId == 1) {
                    buttonIcon = DrawableCompat.wrap(notRememberButton.compoundDrawables[1])
                    DrawableCompat.setTint(buttonIcon, resources.getColor(R.color.grey))
                    notRememberButton.setCompoundDrawablesWithIntrinsicBounds(null, buttonIcon, null, null)
                    notRememberButton.setTextColor(context.resources.getColor(R.color.grey))
                }
                pickedViewId = 2
            }
        }
    }

    /**
     * An untouched view still holds 1 and so reports null. Any value other than 0 or 1 maps to
     * true, though the listeners store only 0, 1 or 2.
     */
    fun getPickedBooleanValue(): Boolean? {
        return when (pickedViewId) {
            0 -> false
            1 -> null
            else -> true
        }
    }

}
