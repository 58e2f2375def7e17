package ua.midanor.b2c.feature.card.input;

import unnamed.GN5;
import unnamed.KP1;
import unnamed.gP1;

// Function reference to CardInputActivity.finish().
public final class FinishAction extends KP1 implements gP1 {
    /**
     * The receiver must be a CardInputActivity, or the cast in finishActivity fails.
     */
    public FinishAction(Object receiver) {
        super(0, receiver, CardInputActivity.class, "finish", "finish()V", 0);
    }

    public final void finishActivity() {
        ((CardInputActivity) b_4).finish();
    }

    @Override
    public Object g() {
        finishActivity();
        return GN5.a;
    }
}
