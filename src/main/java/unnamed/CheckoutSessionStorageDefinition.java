/*
 * Creates the CheckoutSessionStorage that createCheckoutStore passes to the checkout store, backed
 * by a CheckoutRepository.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CheckoutSessionStorageDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // That repository is a new CheckoutInteractor from the bound factory.
        return new CheckoutSessionStorage((CheckoutRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
