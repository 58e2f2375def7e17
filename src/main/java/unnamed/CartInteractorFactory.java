/*
 * Assembles a CartInteractor from the scope's CartApi and NetworkReachability. invoke casts the
 * untyped Koin arguments and delegates to create.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class CartInteractorFactory implements Function2 {
    public final Object create(Scope g, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(g, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // In the legacy cart module the CartRepository singleton definition is passed to
        // DefinitionBinder.bind with CartApi, and this lookup asks for that type.
        CartApi cartApi = (CartApi) g.get(KClassRef.of(CartApi.class), null, null);
        return new CartInteractor(cartApi, (NetworkReachability) g.get(KClassRef.of(NetworkReachability.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
