package unnamed;

/**
 * Each CachedUtmStorage is built on the MemoryCache resolved from the scope.
 */
public final class CachedUtmStorageDefinition implements Function2 {
    public final Object create(KoinScope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        return new CachedUtmStorage((MemoryCache) scope.f(KClassRef.b(MemoryCache.class), null, null));
    }

    @Override
    public Object p(Object p1, Object p2) {
        return create((KoinScope) p1, (ParametersHolder) p2);
    }
}
