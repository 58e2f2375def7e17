/*
 * Placement lambda for HandwritingPaddingNode that places the measured child shifted left and up
 * by the padding, so its extra area extends equally past every edge of the smaller reported
 * layout.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
    public final Placeable $placeable;
    public final int $horizontalPaddingPx;
    public final int $verticalPaddingPx;

    public PlacementBlock(Placeable placeable, int horizontalPaddingPx, int verticalPaddingPx) {
        super(1);
        this.$placeable = placeable;
        this.$horizontalPaddingPx = horizontalPaddingPx;
        this.$verticalPaddingPx = verticalPaddingPx;
    }

    @Override
    public Object invoke(Object obj) {
        place((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }

    public final void place(Placeable.PlacementScope scope) {
        // The negative offsets centre the larger child over the reported box, and a zIndex of 0
        // keeps the default drawing order.
        scope.place(this.$placeable, -this.$horizontalPaddingPx, -this.$verticalPaddingPx, 0.0f);
    }
}
