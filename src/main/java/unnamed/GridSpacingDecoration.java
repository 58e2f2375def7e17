/*
 * Turns per-position offsets supplied by a subclass into RecyclerView item offsets: getItemOffsets
 * asks getOffsets for the base values and computeSpacing for a left and a right divisor, then
 * divides those two sides accordingly. Top and bottom are always used exactly as given.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

/**
 * Applies per-position offsets. With includeEdge set and a grid layout, the horizontal offsets
 * of items narrower than the full span are divided by two on one or both sides.
 */
public abstract class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;

    public GridSpacingDecoration(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.State state
    ) {
        // A negative position leaves outRect exactly as RecyclerView passed it in.
        final int position = parent.j0(view);
        if (position < 0) {
            return;
        }

        final Pair spans = computeSpacing(parent, position, view);
        final int leftDivider = ((Number) spans.a()).intValue();
        final int rightDivider = ((Number) spans.b()).intValue();
        final ItemOffsets offset = getOffsets(position);

        // Integer division: a left offset of 15 with divisor 2 becomes 7.
        outRect.left = offset.getLeft() / leftDivider;
        outRect.right = offset.getRight() / rightDivider;
        outRect.top = offset.getTop();
        outRect.bottom = offset.getBottom();
    }

    public final Pair computeSpacing(final RecyclerView parent, final int position, final View view) {
        int leftDivider = 1;
        int rightDivider = 1;
        // Without includeEdge, or without a GridLayoutManager, both divisors stay 1 and offsets
        // pass through whole.
        if (includeEdge) {
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            final GridLayoutManager gridLayoutManager = (layoutManager instanceof GridLayoutManager)
                    ? (GridLayoutManager) layoutManager
                    : null;
            if (gridLayoutManager != null) {
                final int spanCount = gridLayoutManager.X2();
                final int spanSize = gridLayoutManager.b3().f(position);
                final boolean isPartialWidth = spanSize < spanCount;
                // Items whose spanSize equals spanCount keep their full offsets on both sides.
                if (isPartialWidth) {
                    final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    final int span = (layoutParams instanceof GridLayoutManager.LayoutParams)
                            ? ((GridLayoutManager.LayoutParams) layoutParams).e()
                            : 1;
                    // span comes from the view's layout params, or is 1 if they are not grid
                    // params. With spanCount 3, span 3 gives 0 and halves the right side, span 1
                    // gives 1 and halves the left, and span 2 halves both.
                    final int check = span % spanCount;
                    if (check == 0) {
                        rightDivider = 2;
                    } else if (check == 1) {
                        leftDivider = 2;
                    } else {
                        leftDivider = 2;
                        rightDivider = 2;
                    }
                }
            }
        }

        // The pair is (left divisor, right divisor), read back in that order by getItemOffsets.
        return new Pair<>(leftDivider, rightDivider);
    }

    /**
     * Subclasses supply the base offsets; getItemOffsets reads all four sides from the result.
     */
    public abstract ItemOffsets getOffsets(final int position);
}
