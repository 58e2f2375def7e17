package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
/**
 * Backs every CheckoutRepository lookup. Of its ten dependencies, only CheckoutApi,
 * CheckoutPaymentDelegate and CheckoutOrderRepository are declared in this module, and the last is
 * the shared singleton.
 */
public final class CheckoutInteractorDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutInteractor((CheckoutApi) koinScope.get(yD4.b(CheckoutApi.class), null, null), (CheckoutDeliveryProvider) koinScope.get(yD4.b(CheckoutDeliveryProvider.class), null, null), (CheckoutPaymentDelegate) koinScope.get(yD4.b(CheckoutPaymentDelegate.class), null, null), (Labeled) koinScope.get(yD4.b(Labeled.class), null, null), (CheckoutSuggestionMapper) koinScope.get(yD4.b(CheckoutSuggestionMapper.class), null, null), (Localisation) koinScope.get(yD4.b(Localisation.class), null, null), (CheckoutOrderRepository) koinScope.get(yD4.b(CheckoutOrderRepository.class), null, null), (NativePaymentAvailabilityProvider) koinScope.get(yD4.b(NativePaymentAvailabilityProvider.class), null, null), (FeatureToggle) koinScope.get(yD4.b(FeatureToggle.class), null, null), (UserUseCase) koinScope.get(yD4.b(UserUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
