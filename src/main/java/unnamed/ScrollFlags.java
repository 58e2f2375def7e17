/*
 * Stores scroll flags for two axes and reports their bitwise union.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ScrollFlags {
    public int horizontalScroll;
    public int verticalScroll;

    public ScrollFlags(ViewGroup view) {
    }

    public int combinedFlags() {
        return horizontalScroll | verticalScroll;
    }

    /**
     * Always records under axis 0, which lands in horizontalScroll.
     */
    public void accumulate(final View directTargetChild, final View target, final int flags) {
        setScrollValue(directTargetChild, target, flags, 0);
    }

    public void setScrollValue(final View directTargetChild, final View target, final int flags, final int axis) {
        // Only axis 1 means vertical; any other value, including 0, writes horizontalScroll, and
        // resetScroll follows the same rule.
        if (axis == 1) {
            verticalScroll = flags;
        } else {
            horizontalScroll = flags;
        }
    }

    public void resetScroll(final View target, final int axis) {
        if (axis == 1) {
            verticalScroll = 0;
        } else {
            horizontalScroll = 0;
        }
    }
}
