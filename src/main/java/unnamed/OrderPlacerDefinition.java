/*
 * Creates an OrderPlacer from Logger, CheckoutTracker and ApplicationConfig; the module binds it
 * to RouterCallback, so CheckoutExecutor's RouterCallback lookup returns one of these.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class OrderPlacerDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each of the three lookups is a separate Koin call in argument order; the tracker is a
        // new CheckoutTracker built for this placer.
        return new OrderPlacer((Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (CheckoutTracker) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutTracker.class), null, null), (ApplicationConfig) koinScope.get(Reflection.getOrCreateKotlinClass(ApplicationConfig.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
