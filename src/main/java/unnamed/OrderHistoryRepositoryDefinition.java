/*
 * Creates OrderHistoryRepository instances from a DataSource, Settings, ProductFetcher and Logger
 * requested from the scope. invoke forwards to p, which casts the two untyped arguments and calls
 * create, so the chain fails with ClassCastException when given other types.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

import ua.midanor.b2c.core.logger.Logger;

public final class OrderHistoryRepositoryDefinition implements Function2 {
    public final Object create(KoinScope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        return new OrderHistoryRepository(
                (DataSource) scope.f(KClassRef.b(DataSource.class), null, null),
                (Settings) scope.f(KClassRef.b(Settings.class), null, null),
                (ProductFetcher) scope.f(KClassRef.b(ProductFetcher.class), null, null),
                (Logger) scope.f(KClassRef.b(Logger.class), null, null)
        );
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return p(p1, p2);
    }

    public Object p(Object p1, Object p2) {
        return create((KoinScope) p1, (ParametersHolder) p2);
    }
}
