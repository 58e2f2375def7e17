package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
/**
 * Depends only on FeatureToggle and Localisation, so no other checkout definition is needed to
 * build it.
 */
public final class CheckoutFeatureCheckerDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutFeatureChecker((FeatureToggle) koinScope.get(yD4.b(FeatureToggle.class), null, null), (Localisation) koinScope.get(yD4.b(Localisation.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
