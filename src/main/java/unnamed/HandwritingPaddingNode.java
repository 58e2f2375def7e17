/*
 * Layout modifier node that measures its child with constraints enlarged by the stylus-handwriting
 * offsets on every side, then reports the child's size minus that padding, so the child extends
 * evenly past its slot.
 */
package unnamed;

import androidx.compose.foundation.text.handwriting.StylusHandwritingKt;
import androidx.compose.ui.node.LayoutModifierNode;

public final class HandwritingPaddingNode extends StylusHandwritingBaseNode implements LayoutModifierNode {
    @Override
    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public HandwritingPaddingNode(Function0 function0) {
        super(function0);
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int verticalPaddingPx = measureScope.roundToPx(StylusHandwritingKt.getHandwritingBoundsVerticalOffset());
        int horizontalPaddingPx = measureScope.roundToPx(StylusHandwritingKt.getHandwritingBoundsHorizontalOffset());
        // Example: offsets that round to 10 px horizontally and 40 px vertically grow the
        // constraints by 20 and 80; a child measured at 220 by 180 is reported as 200 by 100 and
        // placed at (-10, -40).
        Placeable placeable = measurable.measure(ConstraintsKt.offset(constraints, horizontalPaddingPx * 2, verticalPaddingPx * 2));
        int height = placeable.getHeight() - (verticalPaddingPx * 2);
        return MeasureScope.layout$default(measureScope, placeable.getWidth() - (horizontalPaddingPx * 2), height, null, new PlacementBlock(placeable, horizontalPaddingPx, verticalPaddingPx), 4, null);
    }
}
