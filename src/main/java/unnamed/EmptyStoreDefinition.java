/*
 * Creates a new EmptyStore each time it is invoked; the scope and parameters are only checked with
 * checkNotNullParameter, which fails on null, and nothing is requested from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyStoreDefinition implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new EmptyStore();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
