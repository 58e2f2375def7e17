/*
 * Creates a CheckoutSuggesterStore with no dependencies; createCheckoutSuggesterStore resolves it
 * by class and passes it to the named suggester store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterStore;

public final class CheckoutSuggesterStoreDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither the scope nor the parameters are read, so each call just returns a new object.
        return new CheckoutSuggesterStore();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
