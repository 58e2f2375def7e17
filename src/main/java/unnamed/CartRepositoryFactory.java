/*
 * Builds CartListAnalytics from the scope's Analytics, Logger and CartListMapper. invoke casts its
 * untyped arguments and delegates to create. The mapper is factory-bound, so each analytics
 * instance receives a separate CartListMapper.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

import ua.midanor.b2c.core.logger.Logger;

public final class CartRepositoryFactory implements Function2 {
    public final Object create(Scope g, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(g, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartListAnalytics((Analytics) g.get(KClassRef.of(Analytics.class), null, null),
                (Logger) g.get(KClassRef.of(Logger.class), null, null),
                (CartListMapper) g.get(KClassRef.of(CartListMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
