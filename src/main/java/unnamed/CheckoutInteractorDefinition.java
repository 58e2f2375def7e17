package unnamed;

/**
 * Backs every CheckoutRepository lookup. Of its ten dependencies, only CheckoutApi,
 * CheckoutPaymentDelegate and CheckoutOrderRepository are declared in this module, and the last is
 * the shared singleton.
 */
public final class CheckoutInteractorDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutInteractor((CheckoutApi) koinScope.f(yD4.b(CheckoutApi.class), null, null), (CheckoutDeliveryProvider) koinScope.f(yD4.b(CheckoutDeliveryProvider.class), null, null), (CheckoutPaymentDelegate) koinScope.f(yD4.b(CheckoutPaymentDelegate.class), null, null), (Labeled) koinScope.f(yD4.b(Labeled.class), null, null), (CheckoutSuggestionMapper) koinScope.f(yD4.b(CheckoutSuggestionMapper.class), null, null), (Localisation) koinScope.f(yD4.b(Localisation.class), null, null), (CheckoutOrderRepository) koinScope.f(yD4.b(CheckoutOrderRepository.class), null, null), (NativePaymentAvailabilityProvider) koinScope.f(yD4.b(NativePaymentAvailabilityProvider.class), null, null), (FeatureToggle) koinScope.f(yD4.b(FeatureToggle.class), null, null), (UserUseCase) koinScope.f(yD4.b(UserUseCase.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
