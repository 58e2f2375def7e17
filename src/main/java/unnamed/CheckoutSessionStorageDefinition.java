package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
/**
 * Wraps a CheckoutRepository. That lookup builds a new CheckoutInteractor, so each storage has its
 * own.
 */
public final class CheckoutSessionStorageDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutSessionStorage((CheckoutRepository) koinScope.get(yD4.b(CheckoutRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
