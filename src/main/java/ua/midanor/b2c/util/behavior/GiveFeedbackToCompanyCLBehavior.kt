package ua.midanor.b2c.util.behavior

import android.content.Context
import android.graphics.Rect
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.View

class GiveFeedbackToCompanyCLBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor() : super()

    /**
     * CoordinatorLayout uses this constructor when the behavior is declared in an XML layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Prevents the layout from scrolling to a child that requests to be shown
    override fun onRequestChildRectangleOnScreen(parent: CoordinatorLayout, child: View, rectangle: Rect, immediate: Boolean): Boolean {
        return false
    }
}
