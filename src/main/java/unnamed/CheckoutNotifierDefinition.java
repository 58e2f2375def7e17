package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Exposed to CheckoutExecutor as CheckoutNotifierContract. It needs Logger and a new
 * CheckoutTracker.
 */
public final class CheckoutNotifierDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutNotifier((Logger) koinScope.f(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.f(yD4.b(CheckoutTracker.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
