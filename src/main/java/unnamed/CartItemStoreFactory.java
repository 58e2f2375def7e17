/*
 * Returns a fresh LegacyCartListReducer on each lookup and needs nothing from the scope. invoke
 * casts its untyped arguments and delegates to create. createStore in the legacy cart module
 * obtains its reducer through this definition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListReducer;

public final class CartItemStoreFactory implements Function2 {
    public final Object create(Scope g, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(g, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LegacyCartListReducer();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
