/*
 * Wraps a CompanyScheduleActivity as a no-argument Kotlin function. Invoking it forwards to that
 * activity's onBackPressed and returns Unit, so the screen can trigger back navigation.
 */
package ua.midanor.b2c.feature.company.schedule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

// Function reference to CompanyScheduleActivity.onBackPressed().
public final class BackPressedHandler extends FunctionReferenceImpl implements Function0 {
    public BackPressedHandler(Object receiver) {
        super(0, receiver, CompanyScheduleActivity.class, "onBackPressed", "onBackPressed()V", 0);
    }

    @Override
    public Object invoke() {
        performBackPress();
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a CompanyScheduleActivity, or this cast throws.
     */
    public final void performBackPress() {
        ((CompanyScheduleActivity) receiver).onBackPressed();
    }
}
