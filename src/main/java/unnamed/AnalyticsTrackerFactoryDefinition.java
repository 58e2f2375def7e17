/*
 * Supplies the construction step for an AnalyticsTrackerFactory: p casts its two untyped arguments
 * to a KoinScope and a ParametersHolder and hands them to create, which builds the factory from
 * four collaborators requested from the scope by class.
 */
package unnamed;

import ua.midanor.b2c.core.logger.Logger;

public final class AnalyticsTrackerFactoryDefinition implements Function2 {
    public final Object create(KoinScope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        return new AnalyticsTrackerFactory(
                (UtmParser) scope.f(KClassRef.b(UtmParser.class), null, null),
                (IpsThrottlingToken) scope.f(KClassRef.b(IpsThrottlingToken.class), null, null),
                (Analytics2) scope.f(KClassRef.b(Analytics2.class), null, null),
                (Logger) scope.f(KClassRef.b(Logger.class), null, null)
        );
    }

    @Override
    public Object p(Object p1, Object p2) {
        return create((KoinScope) p1, (ParametersHolder) p2);
    }
}
