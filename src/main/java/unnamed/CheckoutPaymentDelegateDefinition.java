package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds the delegate with its own CheckoutDeliveryStateDelegate and CheckoutDeliveryRepository.
 * That state delegate builds another CheckoutDeliveryRepository, so the two repositories are
 * different objects.
 */
public final class CheckoutPaymentDelegateDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutPaymentDelegate((CheckoutDeliveryStateDelegate) koinScope.get(yD4.b(CheckoutDeliveryStateDelegate.class), null, null), (CheckoutDeliveryRepository) koinScope.get(yD4.b(CheckoutDeliveryRepository.class), null, null), (CheckoutLegalInfoDelegate) koinScope.get(yD4.b(CheckoutLegalInfoDelegate.class), null, null), (CheckoutErrorMapper) koinScope.get(yD4.b(CheckoutErrorMapper.class), null, null), (CheckoutApiClient) koinScope.get(yD4.b(CheckoutApiClient.class), null, null), (FeatureToggle) koinScope.get(yD4.b(FeatureToggle.class), null, null), (Localisation) koinScope.get(yD4.b(Localisation.class), null, null), (Logger) koinScope.get(yD4.b(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
