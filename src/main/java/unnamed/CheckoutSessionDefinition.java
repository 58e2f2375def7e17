package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds CheckoutSession, which CheckoutExecutor receives as CheckoutSessionContract. Logger,
 * Localisation and FeatureToggle are not declared in this module.
 */
public final class CheckoutSessionDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutSession((Logger) koinScope.get(yD4.b(Logger.class), null, null), (Localisation) koinScope.get(yD4.b(Localisation.class), null, null), (CheckoutStateStorage) koinScope.get(yD4.b(CheckoutStateStorage.class), null, null), (FeatureToggle) koinScope.get(yD4.b(FeatureToggle.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
