package unnamed;

/**
 * Served for UtmParser lookups. It needs no dependencies and ignores its parameters.
 */
public final class EmptyStoreDefinition implements Function2 {
    public final Object create(KoinScope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        return new EmptyStore();
    }

    @Override
    public Object p(Object p1, Object p2) {
        return create((KoinScope) p1, (ParametersHolder) p2);
    }
}
