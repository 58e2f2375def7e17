package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
/**
 * Needs only ApplicationConfig. CheckoutProcessor receives a new instance each time it is built.
 */
public final class CheckoutCurrencyProviderDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutCurrencyProvider((ApplicationConfig) koinScope.get(yD4.b(ApplicationConfig.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
