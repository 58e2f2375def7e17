package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds the delegate with a fresh CheckoutFeatureChecker. Localisation, CheckoutApiClient and
 * Logger are not declared in this module.
 */
public final class CheckoutLegalInfoDelegateDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutLegalInfoDelegate((Localisation) koinScope.get(yD4.b(Localisation.class), null, null), (CheckoutApiClient) koinScope.get(yD4.b(CheckoutApiClient.class), null, null), (Logger) koinScope.get(yD4.b(Logger.class), null, null), (CheckoutFeatureChecker) koinScope.get(yD4.b(CheckoutFeatureChecker.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
