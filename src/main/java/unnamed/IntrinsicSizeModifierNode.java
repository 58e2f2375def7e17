/*
 * Abstract Compose modifier node with four overrides. Each one passes the incoming int to one call
 * on the IntrinsicMeasurable and returns that result untouched, never using the
 * IntrinsicMeasureScope argument. A subclass changes a result only by overriding the method in
 * question.
 */
package unnamed;

import androidx.compose.ui.Modifier;

// Each intrinsic size is taken straight from the measurable.
public abstract class IntrinsicSizeModifierNode extends Modifier.Node implements androidx.compose.ui.node.e {
    @Override
    public int B(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.u(i);
    }

    @Override
    public int I(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.v0(i);
    }

    @Override
    public int q(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.S(i);
    }

    @Override
    public int w(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.T(i);
    }
}
