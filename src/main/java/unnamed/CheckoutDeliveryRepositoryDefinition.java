/*
 * Creates a CheckoutDeliveryRepository from the API client, localisation and feature toggle. Both
 * CheckoutDeliveryStateDelegate and CheckoutPaymentDelegate resolve it, and because it is a
 * factory each gets a separate instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CheckoutDeliveryRepositoryDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution order is CheckoutApiClient, Localisation, FeatureToggle; the first failing
        // lookup aborts construction.
        return new CheckoutDeliveryRepository((CheckoutApiClient) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutApiClient.class), null, null), (Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null), (FeatureToggle) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
