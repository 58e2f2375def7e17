/*
 * Null-tolerant helpers that read a LayoutState stored as parent data on Compose measurables. The
 * extract methods return the parent data only when it is a LayoutState, and the getters give a
 * fallback value when the state is null.
 */
package unnamed;

public abstract class LayoutUtils {
    public static final androidx.compose.foundation.layout.h getLayout(LayoutState state) {
        if (state != null) {
            return state.getLayout();
        }
        return null;
    }

    public static final boolean isPlaceholder(LayoutState state) {
        if (state != null) {
            return state.isPlaceholder();
        }
        // A missing state counts as a placeholder, so a measurable with no LayoutState is treated
        // as one.
        return true;
    }

    public static final LayoutState extractState(IntrinsicMeasurable intrinsicMeasurable) {
        Object parentData = intrinsicMeasurable.getParentData();
        if (parentData instanceof LayoutState) {
            return (LayoutState) parentData;
        }
        return null;
    }

    public static final LayoutState extractStateFromHolder(ParentDataHolder holder) {
        Object parentData = holder.getParentData();
        if (parentData instanceof LayoutState) {
            return (LayoutState) parentData;
        }
        return null;
    }

    public static final float getAspectRatio(LayoutState state) {
        if (state != null) {
            return state.getAspectRatio();
        }
        // Zero stands in as the ratio when there is no state.
        return 0.0f;
    }

    public static final boolean hasBounds(LayoutState state) {
        // Returns false when either the state or its layout is null; otherwise it returns the
        // layout's own answer.
        androidx.compose.foundation.layout.h layout = getLayout(state);
        if (layout != null) {
            return layout.c();
        }
        return false;
    }
}
