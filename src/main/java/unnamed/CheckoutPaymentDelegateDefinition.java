/*
 * Builds the CheckoutPaymentDelegate that CheckoutInteractor depends on, combining the delivery
 * state delegate, delivery repository, legal-info delegate, error mapper, API client, feature
 * toggle, localisation and logger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

public final class CheckoutPaymentDelegateDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Eight lookups in argument order. CheckoutDeliveryStateDelegate builds its own
        // CheckoutDeliveryRepository and the second argument builds another, so the delegate holds
        // two separate repositories; CheckoutLegalInfoDelegate likewise brings its own
        // CheckoutFeatureChecker.
        return new CheckoutPaymentDelegate((CheckoutDeliveryStateDelegate) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutDeliveryStateDelegate.class), null, null), (CheckoutDeliveryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutDeliveryRepository.class), null, null), (CheckoutLegalInfoDelegate) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutLegalInfoDelegate.class), null, null), (CheckoutErrorMapper) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutErrorMapper.class), null, null), (CheckoutApiClient) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutApiClient.class), null, null), (FeatureToggle) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null), (Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null), (Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
