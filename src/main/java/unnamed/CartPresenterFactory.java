/*
 * Builds an UpdateBasketPricesDelegateImpl from the scope's CartGraphqlDataSource and
 * BasketPricesState. invoke casts and delegates to create. Both dependencies are factory-bound in
 * the legacy cart module, so each delegate gets its own fresh data source and price state.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class CartPresenterFactory implements Function2 {
    public final Object create(Scope g, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(g, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UpdateBasketPricesDelegateImpl((CartGraphqlDataSource) g.get(KClassRef.of(CartGraphqlDataSource.class), null, null),
                (BasketPricesState) g.get(KClassRef.of(BasketPricesState.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
