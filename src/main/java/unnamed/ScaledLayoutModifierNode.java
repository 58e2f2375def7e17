/*
 * Base layout modifier node whose subclasses decide the constraints given to its single child.
 * measure asks calculateConstraints for them and combines them with the incoming constraints when
 * constrainToIncoming returns true. It passes the result to the measurable and wraps the returned
 * Placeable in a PlacementLambda for the layout result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutModifierNode;

public abstract class ScaledLayoutModifierNode extends Modifier.Node implements LayoutModifierNode {
    /**
     * Subclasses derive the child's constraints from the scope, the measurable and the incoming
     * constraints; measure calls this first on each call.
     */
    public abstract long calculateConstraints(MeasureScope measureScope, Measurable measurable, long constraints);

    @Override
    public int I(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.v0(i);
    }

    public abstract boolean constrainToIncoming();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long contentConstraints = calculateConstraints(measureScope, measurable, constraints);
        // Optionally clamp the content constraints to the incoming ones before measuring
        Placeable placeable = measurable.U(constrainToIncoming() ? ConstraintsKt.g(constraints, contentConstraints) : contentConstraints);
        // Both values taken from the Placeable and the placement block built around it come from
        // the same constraints chosen above.
        return MeasureScope.n1(measureScope, placeable.U0(), placeable.J0(), null, new PlacementLambda(placeable), 4, null);
    }

    @Override
    public int q(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.S(i);
    }

    @Override
    public int w(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.T(i);
    }

    @Override
    public int B(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.u(i);
    }
}
