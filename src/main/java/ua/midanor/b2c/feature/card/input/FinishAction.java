package ua.midanor.b2c.feature.card.input;

import unnamed.GN5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.KP1;

// Function reference to CardInputActivity.finish().
public final class FinishAction extends KP1 implements Function0 {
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
    public Object invoke() {
        finishActivity();
        return GN5.a;
    }
}
