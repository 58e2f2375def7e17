package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

/**
 * Exposed to CheckoutExecutor as CheckoutNotifierContract. It needs Logger and a new
 * CheckoutTracker.
 */
public final class CheckoutNotifierDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutNotifier((Logger) koinScope.get(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.get(yD4.b(CheckoutTracker.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
