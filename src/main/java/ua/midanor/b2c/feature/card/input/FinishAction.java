/*
 * Wraps an activity as a zero-argument callback. Invoking it casts the receiver to
 * CardInputActivity and calls finish().
 */
package ua.midanor.b2c.feature.card.input;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to CardInputActivity.finish().
public final class FinishAction extends FunctionReferenceImpl implements Function0 {
    public FinishAction(Object receiver) {
        // The name and signature strings describe the referenced method. FunctionReference uses
        // them for equality and reflection.
        super(0, receiver, CardInputActivity.class, "finish", "finish()V", 0);
    }

    public final void finishActivity() {
        ((CardInputActivity) receiver).finish();
    }

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }
}
