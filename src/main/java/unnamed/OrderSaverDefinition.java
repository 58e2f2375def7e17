package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

/**
 * Exposed as OrderSaverContract. It gets its own CheckoutRepository, and hence its own
 * CheckoutInteractor. It also needs CheckoutDiscountProvider, which this module does not declare.
 */
public final class OrderSaverDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new OrderSaver((Logger) koinScope.get(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.get(yD4.b(CheckoutTracker.class), null, null), (CheckoutRepository) koinScope.get(yD4.b(CheckoutRepository.class), null, null), (FeatureToggle) koinScope.get(yD4.b(FeatureToggle.class), null, null), (CheckoutDiscountProvider) koinScope.get(yD4.b(CheckoutDiscountProvider.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
