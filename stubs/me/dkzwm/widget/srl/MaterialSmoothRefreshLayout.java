// Stand-in for the SmoothRefreshLayout library's (me.dkzwm.widget.srl, not served) Material-style
// layout: the plain layout with the Material look switched on.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialSmoothRefreshLayout extends SmoothRefreshLayout {
    private boolean materialStyle;

    public MaterialSmoothRefreshLayout(Context context) {
        super(context);
    }

    public MaterialSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Switches to the Material look: the header stays over the content instead of pushing it. */
    public void materialStyle() {
        materialStyle = true;
    }

    public boolean isMaterialStyle() {
        return materialStyle;
    }
}
