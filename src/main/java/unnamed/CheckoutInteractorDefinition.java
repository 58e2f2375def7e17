/*
 * Assembles CheckoutInteractor, which the module binds to CheckoutRepository; every
 * CheckoutRepository lookup, by CheckoutExecutor, CheckoutRouter, OrderSaver, CheckoutOrderMapper,
 * CheckoutSessionStorage or CheckoutSuggesterPresenter, runs this factory and gets a fresh
 * interactor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CheckoutInteractorDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Ten lookups in argument order. CheckoutApi comes from createCheckoutApi, so each
        // interactor gets a newly configured Json; CheckoutPaymentDelegate pulls in the delivery
        // and legal-info chain; CheckoutOrderRepository resolves to the singleton
        // CheckoutSharedState, which all interactors share.
        return new CheckoutInteractor((CheckoutApi) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutApi.class), null, null), (CheckoutDeliveryProvider) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutDeliveryProvider.class), null, null), (CheckoutPaymentDelegate) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutPaymentDelegate.class), null, null), (Labeled) koinScope.get(Reflection.getOrCreateKotlinClass(Labeled.class), null, null), (CheckoutSuggestionMapper) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutSuggestionMapper.class), null, null), (Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null), (CheckoutOrderRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutOrderRepository.class), null, null), (NativePaymentAvailabilityProvider) koinScope.get(Reflection.getOrCreateKotlinClass(NativePaymentAvailabilityProvider.class), null, null), (FeatureToggle) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null), (UserUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
