/*
 * Builds a new BasketPricesState on every call. invoke casts the untyped Koin scope and parameters
 * and forwards them to create, which only null-checks them.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class CartAnalyticsFactory implements Function2 {
    public final Object create(Scope g, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(g, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BasketPricesState();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
