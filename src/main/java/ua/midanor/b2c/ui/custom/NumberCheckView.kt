/*
 * A circular step badge that shows a number and can switch, with animation, to a check mark.
 * Assigning state drives everything: the setter hands the new value to stateChanged before storing
 * it, and stateChanged picks one of three transitions. Each transition tints the circle background
 * from nowColor towards a target color and writes every frame back into nowColor, so the next
 * transition starts from the shade currently on screen. The number and check views are created
 * once in init and are only moved, shown or hidden afterwards.
 */
package ua.midanor.b2c.ui.custom

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ua.midanor.b2c.R
import ua.midanor.b2c.util.ui.visible

class NumberCheckView : FrameLayout {

    enum class State {
        NUMBER, WAIT_NUMBER, CHECK
    }

    /**
     * stateChanged runs before the field is written, so inside it the state getter still returns
     * the old value; assigning the current state again therefore does nothing.
     */
    var state: State = State.NUMBER
        set(value) {
            stateChanged(value)
            field = value
        }

    /**
     * Last background tint applied; it starts as colorPrimary so the first transition fades from
     * the resting color.
     */
    private var nowColor: Int = 0
    private lateinit var numberTextView: TextView
    private lateinit var checkImageView: ImageView

    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Shared by all three constructors; the text starts as "1" in white and the check icon starts
     * hidden, matching the initial NUMBER state.
     */
    private fun init(context: Context) {
        numberTextView = TextView(context)
        checkImageView = ImageView(context)
        setBackgroundResource(R.drawable.circle)
        nowColor = resources.getColor(R.color.colorPrimary)

        val vLayoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
        addView(numberTextView, vLayoutParams)
        addView(checkImageView, vLayoutParams)
        val numberParams = numberTextView.layoutParams as LayoutParams
        numberParams.gravity = Gravity.CENTER
        numberTextView.layoutParams = numberParams
        numberTextView.requestLayout()
        val checkParams = checkImageView.layoutParams as LayoutParams
        checkParams.gravity = Gravity.CENTER
        checkImageView.layoutParams = checkParams

        numberTextView.setTextColor(Color.WHITE)
        numberTextView.text = "1"
        numberTextView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        checkImageView.visibility = View.GONE
        checkImageView.setImageResource(R.drawable.ic_check_black_16dp)
    }

    /**
     * NUMBER and WAIT_NUMBER both put the text back in place and hide the check, undoing the slide
     * that the CHECK transition leaves behind; they differ only in tint and text color. For
     * example, CHECK to NUMBER hides the icon, zeroes both offsets and fades the circle from
     * pale_grey to colorPrimary with white text. CHECK changes no text color itself.
     */
    private fun stateChanged(newState: NumberCheckView.State) {
        if (newState != state) {
            if (newState == State.NUMBER) {
                numberTextView.visibility = View.VISIBLE
                checkImageView.visibility = View.GONE
                numberTextView.translationY = 0.0f
                checkImageView.translationY = 0.0f
                animateToNumberState()
                numberTextView.setTextColor(Color.WHITE)
            }
            if (newState == State.WAIT_NUMBER) {
                numberTextView.visibility = View.VISIBLE
                checkImageView.visibility = View.GONE
                numberTextView.translationY = 0.0f
                checkImageView.translationY = 0.0f
                animateToWaitNumberState()
                numberTextView.setTextColor(Color.BLACK)
            }
            if (newState == State.CHECK) {
                animateToCheckState()
            }
        }
    }

    fun setNumber(number: Int) {
        numberTextView.text = number.toString()
    }

    /**
     * Places the icon one view height below its centered spot, then slides it up to the center
     * while the number slides up by the same height, out of the circle; with a height of 0 before
     * layout, neither view moves. The tint fades towards pale_grey.
     */
    private fun animateToCheckState() {
        checkImageView.translationY = height.toFloat()
        visible(checkImageView)
        numberTextView.animate().translationY(-height.toFloat()).start()
        checkImageView.animate().translationY(0.0f).start()

        val toColor = resources.getColor(R.color.pale_grey)
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), nowColor, toColor)
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                // SRC_IN keeps the drawable's shape and replaces its color with the interpolated
                // one.
                background.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN)
                nowColor = animator.animatedValue as Int
            }
        })
        anim.start()
    }

    /**
     * Fades from wherever nowColor stands to colorPrimary; ArgbEvaluator blends each color channel
     * separately.
     */
    private fun animateToNumberState() {
        val toColor = resources.getColor(R.color.colorPrimary)
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), nowColor, toColor)
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                background.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN)
                nowColor = animator.animatedValue as Int
            }
        })
        anim.start()
    }

    private fun animateToWaitNumberState() {
        val toColor = resources.getColor(R.color.pale_grey)
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), nowColor, toColor)
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                background.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN)
                nowColor = animator.animatedValue as Int
            }
        })
        anim.start()
    }
}
