/*
 * Builds a CheckoutTracker around the scope's Analytics2; many checkout classes inject it, and
 * each injection runs this factory again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
public final class CheckoutTrackerDefinition implements Function2 {
    public final Object create(Scope koinScope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Analytics2 is the only dependency, looked up with no name or parameters.
        return new CheckoutTracker((Analytics2) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
