package unnamed;

/**
 * Builds DeeplinkService from six scope lookups. ProductFetcher and CookieStorage are not defined
 * in this module.
 */
public final class DeeplinkServiceDefinition implements Function2 {
    public final Object create(KoinScope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        return new DeeplinkService(
                (DataSource) scope.f(KClassRef.b(DataSource.class), null, null),
                (ProductFetcher) scope.f(KClassRef.b(ProductFetcher.class), null, null),
                (CookieStorage) scope.f(KClassRef.b(CookieStorage.class), null, null),
                (UtmStorage) scope.f(KClassRef.b(UtmStorage.class), null, null),
                (UtmParser) scope.f(KClassRef.b(UtmParser.class), null, null),
                (Settings) scope.f(KClassRef.b(Settings.class), null, null)
        );
    }

    /**
     * Bridges the untyped Function2 call to create. Arguments of other types fail on the casts.
     */
    @Override
    public Object p(Object p1, Object p2) {
        return create((KoinScope) p1, (ParametersHolder) p2);
    }
}
