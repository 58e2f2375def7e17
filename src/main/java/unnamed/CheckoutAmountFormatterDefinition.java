package unnamed;

/**
 * Gets its own CheckoutStateStorage, not the one CheckoutExecutor holds, because the storage is a
 * factory definition.
 */
public final class CheckoutAmountFormatterDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutAmountFormatter((CheckoutStateStorage) koinScope.f(yD4.b(CheckoutStateStorage.class), null, null), (CurrencyMapper) koinScope.f(yD4.b(CurrencyMapper.class), null, null), (Localisation) koinScope.f(yD4.b(Localisation.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
