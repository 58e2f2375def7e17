/*
 * Builds an OrderSaver from Logger, CheckoutTracker, CheckoutRepository, FeatureToggle and
 * CheckoutDiscountProvider; bound to OrderSaverContract, it is handed to CheckoutExecutor through
 * that interface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class OrderSaverDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CheckoutRepository resolves to a new CheckoutInteractor, and CheckoutDiscountProvider is
        // looked up here as well as directly by CheckoutExecutor, so each holds the result of its
        // own lookup.
        return new OrderSaver((Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (CheckoutTracker) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutTracker.class), null, null), (CheckoutRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null), (FeatureToggle) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null), (CheckoutDiscountProvider) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutDiscountProvider.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
