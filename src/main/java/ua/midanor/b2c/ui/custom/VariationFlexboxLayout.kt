/*
 * A flex-wrapping group of VariationToggleButton children that behaves like a single-choice group.
 * Every added button gets a listener that restyles it and keeps checkedId pointing at the selected
 * button's id. Checked buttons get the active background and a medium font; unchecked ones get one
 * of two backgrounds, chosen by isAvailableButtonState. User taps and programmatic checks take
 * different paths through that listener. applyPickedToggleButton selects a button by its tag,
 * clearing the old selection without notifying listeners. Button ids must be distinct, since the
 * old selection is found again by id.
 */
package ua.midanor.b2c.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.google.android.flexbox.FlexboxLayout

import ua.midanor.b2c.R

class VariationFlexboxLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Id of the selected button, or NO_ID when nothing is selected.
     */
    private var checkedId = View.NO_ID

    /**
     * Only VariationToggleButton children reach super.addView; a child of any other type is not
     * added to the layout.
     */
    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (child is VariationToggleButton) {
            val button = child
            button.addOnCheckedChangeListener(object : VariationToggleButton.OnVariationCheckedChangeListener {
                override fun onCheckedChange(buttonView: CompoundButton, isChecked: Boolean, programmatically: Boolean) {
                    val button = buttonView as VariationToggleButton
                    if (programmatically) {
                        // A programmatic uncheck only restyles the button and, if it was the
                        // selection, clears checkedId.
                        if (!isChecked) {
                            if (button.isAvailableButtonState) {
                                button.setBackgroundResource(R.drawable.toggle_button_disabled)
                            } else {
                                button.setBackgroundResource(R.drawable.variation_toggle_button_disabled)
                            }
                            button.typeface = Typeface.DEFAULT
                            if (checkedId != View.NO_ID && checkedId == buttonView.id) {
                                checkedId = View.NO_ID
                            }
                            return
                        }
                        if (isChecked) {
                            // A programmatic check takes effect only when nothing is selected; if
                            // another button already holds the selection, this button's flag is
                            // turned back off and it is styled as unchecked, so the existing
                            // choice stays.
                            if (checkedId != button.id) {
                                if (checkedId == View.NO_ID) {
                                    button.setBackgroundResource(R.drawable.button_active)
                                    button.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                                    checkedId = button.id
                                    return
                                }
                                // Reset CompoundButton's checked flag directly, without notifying listeners
                                val parent = button.javaClass.superclass
                                // The field is looked up two superclasses above the button's
                                // runtime class, so this relies on the button's class hierarchy
                                // keeping that depth.
                                val parentParent = parent.superclass
                                val mCheck = parentParent.getDeclaredField("mChecked")
                                mCheck.isAccessible = true
                                mCheck.set(button, false)
                                if (button.isAvailableButtonState) {
                                    button.setBackgroundResource(R.drawable.toggle_button_disabled)
                                } else {
                                    button.setBackgroundResource(R.drawable.variation_toggle_button_disabled)
                                }
                                button.typeface = Typeface.DEFAULT
                            }
                            return
                        }
                    }
                    // A user tap that unchecks the selected button is undone by checking it again,
                    // so tapping the selected button cannot clear the selection.
                    if (!isChecked && button.id == checkedId) {
                        button.isChecked = true
                    }
                    if (button.isChecked) {
                        button.setBackgroundResource(R.drawable.button_active)
                        button.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    } else {
                        if (button.isAvailableButtonState) {
                            button.setBackgroundResource(R.drawable.toggle_button_disabled)
                        } else {
                            button.setBackgroundResource(R.drawable.variation_toggle_button_disabled)
                        }
                    }
                    if (button.isChecked && checkedId != button.id && checkedId != View.NO_ID) {
                        // checkedId moves to the new button before the old one is unchecked; when
                        // that uncheck re-enters this listener, the old id no longer matches
                        // checkedId, so the rule above does not re-check it.
                        val checkedIdHold = checkedId
                        checkedId = button.id
                        findViewById<VariationToggleButton>(checkedIdHold)!!.apply {
                            this.isChecked = false
                            typeface = Typeface.DEFAULT
                        }
                    }
                    checkedId = button.id
                }
            })
            super.addView(child, params)
        }
    }

    /**
     * Reflection failures surface as the declared exceptions. The current selection is cleared
     * without notifying listeners. Then the button whose tag equals name is styled active and
     * checked. A missing tag throws from the !! assertion.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun applyPickedToggleButton(name: String) {
        if (checkedId != View.NO_ID) {
            val button = findViewById<VariationToggleButton>(checkedId)!!
            // Reset CompoundButton's checked flag directly, without notifying listeners
            val parent = button.javaClass.superclass
            val parentParent = parent.superclass
            val mCheck = parentParent.getDeclaredField("mChecked")
            mCheck.isAccessible = true
            mCheck.set(button, false)
            button.typeface = Typeface.DEFAULT
            if (button.isAvailableButtonState) {
                button.setBackgroundResource(R.drawable.toggle_button_disabled)
            } else {
                button.setBackgroundResource(R.drawable.variation_toggle_button_disabled)
            }
        }
        // Cleared before the new button is checked, so the listener sees no existing selection and
        // records the new button.
        checkedId = View.NO_ID
        val toggleButton = findViewWithTag<VariationToggleButton>(name)!!
        toggleButton.setBackgroundResource(R.drawable.button_active)
        toggleButton.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        toggleButton.setCheckedProgrammatically(true)
    }
}
