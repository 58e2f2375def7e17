/*
 * Builds the CheckoutExecutor that resolveCheckoutPresenter hands to the checkout store. It takes
 * twenty-one lookups; the last nine are contracts that CheckoutKoinModule binds to
 * AddressSuggester, CheckoutProcessor, OrderSaver, CheckoutFormPresenter, CheckoutNotifier,
 * CheckoutRouter, CheckoutSession, OrderPlacer and CheckoutAnalyticsTracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.checkout.mvi.CheckoutExecutor;

public final class CheckoutMviDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the lookups left to right and each is a separate Koin call, so the first
        // missing definition aborts the build. Factories multiply below it: CheckoutRepository,
        // CheckoutOrderMapper, OrderSaverContract and CheckoutRouterContract each run the
        // CheckoutInteractor factory, giving one executor at least four interactors, and
        // CheckoutStateStorage is built at least three times, once here and once each inside
        // CheckoutAmountFormatter and CheckoutSessionContract. CheckoutSideEffects is resolved
        // here and again by createCheckoutStore.
        return new CheckoutExecutor((CheckoutStateStorage) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutStateStorage.class), null, null), (CheckoutRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null), (FeatureToggle) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null), (CheckoutLegalInfo) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutLegalInfo.class), null, null), (Logger) koinScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (CheckoutTracker) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutTracker.class), null, null), (CheckoutAmountFormatter) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutAmountFormatter.class), null, null), (CheckoutOrderMapper) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutOrderMapper.class), null, null), (UserUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null), (Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null), (CheckoutDiscountProvider) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutDiscountProvider.class), null, null), (CheckoutSideEffects) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutSideEffects.class), null, null), (AddressSuggesterContract) koinScope.get(Reflection.getOrCreateKotlinClass(AddressSuggesterContract.class), null, null), (CheckoutProcessorContract) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutProcessorContract.class), null, null), (OrderSaverContract) koinScope.get(Reflection.getOrCreateKotlinClass(OrderSaverContract.class), null, null), (CheckoutFormContract) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutFormContract.class), null, null), (CheckoutNotifierContract) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutNotifierContract.class), null, null), (CheckoutRouterContract) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutRouterContract.class), null, null), (CheckoutSessionContract) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutSessionContract.class), null, null), (RouterCallback) koinScope.get(Reflection.getOrCreateKotlinClass(RouterCallback.class), null, null), (CheckoutAnalyticsTrackerContract) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutAnalyticsTrackerContract.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts Koin's untyped arguments; a wrong argument type throws ClassCastException here.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
