package unnamed;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each CachedUtmStorage is built on the MemoryCache resolved from the scope.
 */
public final class CachedUtmStorageDefinition implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        return new CachedUtmStorage((MemoryCache) scope.get(KClassRef.b(MemoryCache.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
