/*
 * Implements a swipe-to-reveal row with two children: the hover view slides left over the hidden
 * view, with translationX kept between 0 and -hiddenWidth. onInterceptTouchEvent records the
 * touch-down point and takes over the gesture once horizontal travel passes a threshold.
 * onTouchEvent then drags the hover view, clamps it, and on release snaps it fully open or closed
 * based on the last drag direction. Non-move events go to the hidden view when the row is fully
 * open and the touch lands on the revealed strip; otherwise they go to the hover view.
 * doHelloAnimation plays a timed peek sequence, which is cancelled when the view is detached.
 */
package ua.midanor.b2c.ui.chat.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import java.util.concurrent.TimeUnit

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import ua.midanor.b2c.util.analytics.CrashlyticsWrapper

class SwipeFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private lateinit var hiddenView: View
    private lateinit var hoverView: View

    private var hiddenWidth = 0f
    private var prevPointX = 0f
    private var prevPointY = 0f

    private var moveStarted = false

    /**
     * -1 if the last drag step moved left (opening), 1 if it moved right (closing). It is not
     * reset on ACTION_DOWN.
     */
    private var lastMove = 0


    private var subscriptionForHelloAnimation: Subscription? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child order matters: index 0 becomes the hidden view and index 1 the hover view drawn on
        // top.
        assert(childCount == 2) { "SwipeFrameLayout expects exactly two children views" }
        hiddenView = getChildAt(0)
        hoverView = getChildAt(1)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                prevPointX = ev.x
                prevPointY = ev.y
                // Re-read on every touch-down so that width changes after layout are picked up.
                hiddenWidth = hiddenView.width.toFloat()
                moveStarted = false
            }
            // Returning true sends the cancel to onTouchEvent, which snaps a half-open row just as
            // ACTION_UP does.
            MotionEvent.ACTION_CANCEL -> return true
            // Only horizontal travel counts. For a 600 px hover view the threshold is 600 / 60 =
            // 10 px (integer division), so a 10 px sideways drag steals the gesture from the
            // children.
            MotionEvent.ACTION_MOVE -> return Math.abs(prevPointX - ev.x) >= hoverView.width / 60
        }

        // touches on the uncovered right part go to the hidden view, everything else to the hover view
        if (hoverView.translationX == -hiddenWidth && ev.x > (width - hiddenWidth)) {
            hiddenView.dispatchTouchEvent(ev)
        } else {
            hoverView.dispatchTouchEvent(ev)
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val diff = prevPointX - ev.x
                val diffY = prevPointY - ev.y

                // The axis is decided once, on the first move where both deltas are non-zero. If
                // the horizontal movement is larger, the parent is asked not to intercept, so for
                // example a scrolling list keeps out of the drag.
                if (!moveStarted && diff != 0f && diffY != 0f) {
                    moveStarted = true
                    if (Math.abs(diff) > Math.abs(diffY)) {
                        requestDisallowInterceptTouchEvent(true)
                    }
                }

                prevPointX = ev.x
                when {
                    // A positive diff means the finger moved left. With hiddenWidth 200,
                    // translation -150 and diff 80, the result is -230, which is clamped to -200.
                    // A single step of hiddenWidth or more is ignored.
                    diff < hiddenWidth && diff > 0 -> {
                        hoverView.translationX -= diff
                        if (hoverView.translationX < -hiddenWidth) hoverView.translationX = -hiddenWidth
                        lastMove = -1
                    }
                    diff < 0 -> {
                        // Right drags only act while the row is partly open, and the result is
                        // clamped at 0.
                        if (hoverView.translationX < 0) {
                            hoverView.translationX += -diff
                            if (hoverView.translationX > 0) hoverView.translationX = 0f
                            lastMove = 1
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val current = hoverView.translationX
                // Snapping happens only in between the two ends. A lastMove of 0 or 1 closes the
                // row and -1 opens it.
                if (current != 0f) {
                    if (current != -hiddenWidth) {
                        completeMove(lastMove >= 0)
                    }
                }
                requestDisallowInterceptTouchEvent(false)
            }
        }

        // Move events are not forwarded, so the children only see down, up and cancel.
        if (ev.action != MotionEvent.ACTION_MOVE) {
            if (hoverView.translationX == -hiddenWidth && ev.x > (width - hiddenWidth)) {
                hiddenView.dispatchTouchEvent(ev)
            } else {
                hoverView.dispatchTouchEvent(ev)
            }
        }

        return false
    }

    private fun completeMove(toClose: Boolean) {
        if (toClose) {
            hoverView.animate().translationX(0f).setDuration(100).start()
        } else {
            hoverView.animate().translationX(-hiddenWidth).setDuration(100).start()
        }
    }

    /**
     * Resets the row instantly, without animation.
     */
    fun close() {
        hoverView.translationX = 0f
    }

    /**
     * The first step runs on the subscribing thread and slides fully open over 300 ms. After 550
     * ms the row closes, after 350 ms it half-opens, and after 400 ms it closes again. Each step
     * after a delay is moved back to the main thread, and errors are logged to CrashlyticsWrapper.
     */
    fun doHelloAnimation() {
        subscriptionForHelloAnimation = Single.fromCallable {
            // Measured here because no touch may have set it yet.
            hiddenWidth = hiddenView.width.toFloat()
            hoverView.animate().translationXBy(-hiddenWidth).setDuration(300).start()
        }.delay(550, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    hoverView.animate().translationX(0f).setDuration(300).start()
                }
                .delay(350, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    hoverView.animate().translationXBy(-hiddenWidth / 2).setDuration(300).start()
                }
                .delay(400, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    hoverView.animate().translationX(0f).setDuration(300).start()
                }
                .subscribe(
                        {},
                        {
                            CrashlyticsWrapper.logException(it)
                        }
                )
    }

    override fun onDetachedFromWindow() {
        // Stops pending steps from animating the view after it leaves the window.
        subscriptionForHelloAnimation?.unsubscribe()
        subscriptionForHelloAnimation = null
        super.onDetachedFromWindow()
    }
}
