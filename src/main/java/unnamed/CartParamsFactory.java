/*
 * Builds a CartListMapper from the scope's CurrencyMapper, ApplicationConfig, Localisation and
 * FeatureToggle. invoke casts and delegates to create. The mapper is registered as a factory, so
 * each consumer gets its own instance, for example CartListAnalytics and the legacy cart view
 * model.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class CartParamsFactory implements Function2 {
    public final Object create(Scope y, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(y, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartListMapper((CurrencyMapper) y.get(KClassRef.of(CurrencyMapper.class), null, null),
                (ApplicationConfig) y.get(KClassRef.of(ApplicationConfig.class), null, null),
                (Localisation) y.get(KClassRef.of(Localisation.class), null, null),
                (FeatureToggle) y.get(KClassRef.of(FeatureToggle.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
