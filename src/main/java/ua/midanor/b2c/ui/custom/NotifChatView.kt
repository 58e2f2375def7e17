/*
 * Draws a small new-message dot as two stacked 5dp copies of the same drawable, centered in a
 * frame, with the lower copy running a pulse animation. The constructors call init, which builds
 * both images hidden. showNewMessages first sets the view's margins for the picked or unpicked
 * state. It then either shows the dot and restarts the pulse, or hides both images and stops it.
 * The parent must give this view MarginLayoutParams, or the casts there throw.
 */
package ua.midanor.b2c.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import ua.midanor.b2c.R
import ua.midanor.b2c.util.ui.UiUtils
import ua.midanor.b2c.util.ui.dpToPx

class NotifChatView : FrameLayout {

    private lateinit var notifImageView: ImageView
    private lateinit var notifAnimImageView: ImageView
    private lateinit var pulseAnimation: Animation

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        init()
    }


    private fun init() {
        notifImageView = ImageView(context)
        notifAnimImageView = ImageView(context)

        notifImageView.setImageResource(R.drawable.chat_notif_bg)
        notifAnimImageView.setImageResource(R.drawable.chat_notif_bg)

        val widthHeight = UiUtils.dpToPx(context, 5)
        val params: LayoutParams = LayoutParams(
            widthHeight,
            widthHeight,
            Gravity.CENTER
        )
        // The animated copy is added first so that it sits beneath the static dot, since
        // FrameLayout draws later children on top.
        addView(notifAnimImageView, params)
        addView(notifImageView, params)
        notifImageView.visibility = GONE
        notifAnimImageView.visibility = GONE

        pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.new_messages_pulse)
        notifAnimImageView.startAnimation(pulseAnimation)
    }

    fun showNewMessages(show: Boolean, pickedItem: Boolean) {

        // Margins are given in dp and converted to pixels; the picked state moves the dot 0.75dp
        // left (8.75 to 8) and 2.5dp higher (-0.5 to -3).
        if (!pickedItem) {
            (layoutParams as MarginLayoutParams).leftMargin = dpToPx(8.75f,context)
            (layoutParams as MarginLayoutParams).topMargin = dpToPx(-0.5f,context)
        } else {
            (layoutParams as MarginLayoutParams).leftMargin = dpToPx(8,context)
            (layoutParams as MarginLayoutParams).topMargin = dpToPx(-3f,context)
        }
        if (show) {
            // Repeated show calls leave a running pulse alone; only a hidden-to-visible switch
            // restarts it.
            if (notifImageView.visibility != VISIBLE) {
                notifAnimImageView.visibility = VISIBLE
                notifImageView.visibility = VISIBLE
                notifAnimImageView.startAnimation(pulseAnimation)
            }
        }
        if (!show) {
            notifImageView.visibility = GONE
            notifAnimImageView.visibility = GONE
            // Clearing the animation stops the pulse on the hidden copy, so a later show starts it
            // fresh.
            notifAnimImageView.clearAnimation()
        }
    }
}
