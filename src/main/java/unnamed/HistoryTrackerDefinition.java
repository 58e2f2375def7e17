/*
 * Builds a HistoryTrackerImpl from five values requested from the scope by class, with p casting
 * its untyped arguments before calling create. OrderHistoryDataSource and TrackerProvider are the
 * classes DependencyModule pairs with the OrderHistoryRepository and AnalyticsTrackerFactory
 * definitions.
 */
package unnamed;

import ua.midanor.b2c.core.logger.Logger;

public final class HistoryTrackerDefinition implements Function2 {
    public final Object create(KoinScope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        return new HistoryTrackerImpl(
                (OrderHistoryDataSource) scope.f(KClassRef.b(OrderHistoryDataSource.class), null, null),
                (TrackerProvider) scope.f(KClassRef.b(TrackerProvider.class), null, null),
                (Analytics2) scope.f(KClassRef.b(Analytics2.class), null, null),
                (TrackerConfig) scope.f(KClassRef.b(TrackerConfig.class), null, null),
                (Logger) scope.f(KClassRef.b(Logger.class), null, null)
        );
    }

    @Override
    public Object p(Object p1, Object p2) {
        return create((KoinScope) p1, (ParametersHolder) p2);
    }
}
