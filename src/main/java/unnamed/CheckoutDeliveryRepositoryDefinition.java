package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
/**
 * This is a factory definition. Every consumer, including both delivery delegates, gets a separate
 * repository.
 */
public final class CheckoutDeliveryRepositoryDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutDeliveryRepository((CheckoutApiClient) koinScope.get(yD4.b(CheckoutApiClient.class), null, null), (Localisation) koinScope.get(yD4.b(Localisation.class), null, null), (FeatureToggle) koinScope.get(yD4.b(FeatureToggle.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
