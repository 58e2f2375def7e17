/*
 * Builds a CartPriceMapper around the CurrencyMapper resolved from the calling scope. invoke casts
 * its untyped arguments and delegates to create, and the parameters holder is only null-checked.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class CartDataSourceFactory implements Function2 {
    public final Object create(Scope y, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(y, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartPriceMapper((CurrencyMapper) y.get(KClassRef.of(CurrencyMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
