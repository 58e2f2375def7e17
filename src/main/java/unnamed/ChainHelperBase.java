/*
 * Holds the chain settings for constraint layout chain helpers: bias starts at 0.5 and chain style
 * at SPREAD, and each setter returns this so calls can be chained.
 */
package unnamed;

import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;

public abstract class ChainHelperBase extends HelperReference {
    public float bias = 0.5F;
    public State.Chain chainStyle = State.Chain.SPREAD;

    public ChainHelperBase(final State state, final State.Helper type) {
        super(state, type);
    }

    public ChainHelperBase setBias(final float bias) {
        this.bias = bias;
        return this;
    }

    public ChainHelperBase setChainStyle(final State.Chain chainStyle) {
        this.chainStyle = chainStyle;
        return this;
    }
}
