package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.core.logger.Logger;

/**
 * Reached only through AddressSuggesterContract, by CheckoutExecutor. It needs just Logger.
 */
public final class AddressSuggesterDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new AddressSuggester((Logger) koinScope.get(yD4.b(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
