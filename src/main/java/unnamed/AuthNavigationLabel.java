/*
 * Navigation label hierarchy whose one nested variant, RecoveryByPhone, carries a
 * RecoveryByPhoneContext that is checked for non-null when it is constructed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.RecoveryByPhoneContext;

public abstract class AuthNavigationLabel {

    public static final class RecoveryByPhone extends AuthNavigationLabel {

        public final RecoveryByPhoneContext context;

        public RecoveryByPhone(RecoveryByPhoneContext context) {
            // super(null) selects the marker constructor, which only forwards to the no-argument
            // one.
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final RecoveryByPhoneContext getContext() {
            return this.context;
        }
    }

    public AuthNavigationLabel() {
    }

    public AuthNavigationLabel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
