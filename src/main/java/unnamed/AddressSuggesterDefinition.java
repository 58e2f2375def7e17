package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Reached only through AddressSuggesterContract, by CheckoutExecutor. It needs just Logger.
 */
public final class AddressSuggesterDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new AddressSuggester((Logger) koinScope.f(yD4.b(Logger.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
