/*
 * Factory definition for CheckoutAmountFormatter, built from a state storage, a currency mapper
 * and localisation; CheckoutExecutor gets a new one each time it is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CheckoutAmountFormatterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CheckoutStateStorage is a factory, so this formatter's storage is not the one
        // CheckoutSession or the executor holds.
        return new CheckoutAmountFormatter((CheckoutStateStorage) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutStateStorage.class), null, null), (CurrencyMapper) koinScope.get(Reflection.getOrCreateKotlinClass(CurrencyMapper.class), null, null), (Localisation) koinScope.get(Reflection.getOrCreateKotlinClass(Localisation.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts Koin's untyped arguments before delegating.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
