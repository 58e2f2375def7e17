/*
 * Builds a CachedUtmStorage for Koin: invoke casts its arguments to a Koin Scope and a
 * ParametersHolder and calls create, which fails on a null argument via checkNotNullParameter and
 * asks the scope for a MemoryCache.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CachedUtmStorageDefinition implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new CachedUtmStorage((MemoryCache) scope.get(Reflection.getOrCreateKotlinClass(MemoryCache.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
