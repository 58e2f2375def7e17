package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.checkout.mvi.CheckoutExecutor;

/**
 * Builds CheckoutExecutor, which resolveCheckoutPresenter hands to the checkout store. Seven
 * arguments are contract types. Each one resolves only because declareCheckoutDefinitions binds
 * the matching implementation to it, and OrderPlacer arrives as RouterCallback.
 */
public final class CheckoutMviDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        // CheckoutSideEffects is resolved here and again in createCheckoutStore for the
        // bootstrapper, as two separate lookups.
        return new CheckoutExecutor((CheckoutStateStorage) koinScope.get(yD4.b(CheckoutStateStorage.class), null, null), (CheckoutRepository) koinScope.get(yD4.b(CheckoutRepository.class), null, null), (FeatureToggle) koinScope.get(yD4.b(FeatureToggle.class), null, null), (CheckoutLegalInfo) koinScope.get(yD4.b(CheckoutLegalInfo.class), null, null), (Logger) koinScope.get(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.get(yD4.b(CheckoutTracker.class), null, null), (CheckoutAmountFormatter) koinScope.get(yD4.b(CheckoutAmountFormatter.class), null, null), (CheckoutOrderMapper) koinScope.get(yD4.b(CheckoutOrderMapper.class), null, null), (UserUseCase) koinScope.get(yD4.b(UserUseCase.class), null, null), (Localisation) koinScope.get(yD4.b(Localisation.class), null, null), (CheckoutDiscountProvider) koinScope.get(yD4.b(CheckoutDiscountProvider.class), null, null), (CheckoutSideEffects) koinScope.get(yD4.b(CheckoutSideEffects.class), null, null), (AddressSuggesterContract) koinScope.get(yD4.b(AddressSuggesterContract.class), null, null), (CheckoutProcessorContract) koinScope.get(yD4.b(CheckoutProcessorContract.class), null, null), (OrderSaverContract) koinScope.get(yD4.b(OrderSaverContract.class), null, null), (CheckoutFormContract) koinScope.get(yD4.b(CheckoutFormContract.class), null, null), (CheckoutNotifierContract) koinScope.get(yD4.b(CheckoutNotifierContract.class), null, null), (CheckoutRouterContract) koinScope.get(yD4.b(CheckoutRouterContract.class), null, null), (CheckoutSessionContract) koinScope.get(yD4.b(CheckoutSessionContract.class), null, null), (RouterCallback) koinScope.get(yD4.b(RouterCallback.class), null, null), (CheckoutAnalyticsTrackerContract) koinScope.get(yD4.b(CheckoutAnalyticsTrackerContract.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
