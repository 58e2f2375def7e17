/*
 * Builds a CheckoutAnalyticsTracker from Logger and ApplicationConfig; the module binds it to
 * CheckoutAnalyticsTrackerContract, through which CheckoutExecutor receives it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class CheckoutAnalyticsTrackerDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        // The label names the receiver of Koin's factory block; a null scope throws before any
        // lookup.
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither lookup forwards parameters; the holder is only null-checked.
        return new CheckoutAnalyticsTracker((Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (ApplicationConfig) koinScope.get(Reflection.getOrCreateKotlinClass(ApplicationConfig.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
