/*
 * Creates an empty CartProductsCache. The legacy cart module registers it as a singleton, so one
 * cache is shared, including by the CartRepository singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class CartStateFactory implements Function2 {
    public final Object create(Scope g, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(g, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartProductsCache();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
