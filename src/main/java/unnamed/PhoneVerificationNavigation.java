/*
 * Base type for phone-verification navigation targets; its one subtype here,
 * PhoneVerificationDestination, carries the PhoneNumberVerificationContext to open with.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PhoneNumberVerificationContext;

public abstract class PhoneVerificationNavigation {

    /**
     * Marker overload used by subclasses; it ignores the marker and runs the no-argument
     * constructor.
     */
    public PhoneVerificationNavigation(DefaultConstructorMarker marker) {
        this();
    }

    public PhoneVerificationNavigation() {
    }

    public static final class PhoneVerificationDestination extends PhoneVerificationNavigation {

        public final PhoneNumberVerificationContext context;

        public PhoneVerificationDestination(PhoneNumberVerificationContext context) {
            super(null);
            // A null context is rejected before it is stored.
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final PhoneNumberVerificationContext getContext() {
            return context;
        }
    }
}
