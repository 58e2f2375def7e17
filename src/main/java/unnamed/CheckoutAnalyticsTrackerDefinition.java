package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds the tracker CheckoutExecutor reaches through CheckoutAnalyticsTrackerContract. It needs
 * only Logger and ApplicationConfig.
 */
public final class CheckoutAnalyticsTrackerDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutAnalyticsTracker((Logger) koinScope.get(yD4.b(Logger.class), null, null), (ApplicationConfig) koinScope.get(yD4.b(ApplicationConfig.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
