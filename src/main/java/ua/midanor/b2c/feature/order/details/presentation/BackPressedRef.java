/*
 * Adapts OrderDetailsActivity.onBackPressed into a no-argument function returning Unit, so Compose
 * code can take back navigation as a Function0.
 */
package ua.midanor.b2c.feature.order.details.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BackPressedRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        callBackPressed();
        return Unit.INSTANCE;
    }

    /**
     * receiver is the object passed to the constructor; anything other than an
     * OrderDetailsActivity fails here with ClassCastException.
     */
    public final void callBackPressed() {
        ((OrderDetailsActivity) receiver).onBackPressed();
    }

    public BackPressedRef(Object obj) {
        super(0, obj, OrderDetailsActivity.class, "onBackPressed", "onBackPressed()V", 0);
    }
}
