/*
 * Builds a CheckoutSession from Logger, Localisation, a CheckoutStateStorage and FeatureToggle;
 * bound to CheckoutSessionContract, it is one of the contracts CheckoutExecutor receives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class CheckoutSessionDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CheckoutStateStorage is registered as a factory, so this session's storage is a separate
        // object from the executor's and the amount formatter's, even within one executor build.
        return new CheckoutSession((Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null), (CheckoutStateStorage) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutStateStorage.class), null, null), (FeatureToggle) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
