/*
 * Creates ConfigRepository instances from four scope lookups: ApplicationConfig, UserUseCase,
 * FeatureToggle and Logger. Calls run from invoke to p to create; p only casts the untyped
 * arguments, so passing anything other than a KoinScope and a ParametersHolder fails with
 * ClassCastException.
 */
package unnamed;

import ua.midanor.b2c.core.logger.Logger;

public final class ConfigRepositoryDefinition implements Function2 {
    public final Object create(KoinScope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        return new ConfigRepository(
                (ApplicationConfig) scope.f(KClassRef.b(ApplicationConfig.class), null, null),
                (UserUseCase) scope.f(KClassRef.b(UserUseCase.class), null, null),
                (FeatureToggle) scope.f(KClassRef.b(FeatureToggle.class), null, null),
                (Logger) scope.f(KClassRef.b(Logger.class), null, null)
        );
    }

    public Object p(Object p1, Object p2) {
        return create((KoinScope) p1, (ParametersHolder) p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return p(p1, p2);
    }
}
