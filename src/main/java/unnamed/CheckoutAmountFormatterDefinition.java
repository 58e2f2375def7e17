package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
/**
 * Gets its own CheckoutStateStorage, not the one CheckoutExecutor holds, because the storage is a
 * factory definition.
 */
public final class CheckoutAmountFormatterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutAmountFormatter((CheckoutStateStorage) koinScope.get(yD4.b(CheckoutStateStorage.class), null, null), (CurrencyMapper) koinScope.get(yD4.b(CurrencyMapper.class), null, null), (Localisation) koinScope.get(yD4.b(Localisation.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
