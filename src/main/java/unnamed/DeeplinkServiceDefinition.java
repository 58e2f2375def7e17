/*
 * Builds a DeeplinkService from six collaborators requested from the scope by class. invoke casts
 * its arguments to a Koin Scope and a ParametersHolder and calls create, where params goes only to
 * Intrinsics.k.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DeeplinkServiceDefinition implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        Intrinsics.k(scope, "$this$factory");
        Intrinsics.k(params, "it");
        // Argument order must match the DeeplinkService constructor; DependencyModule passes
        // UtmStorage and UtmParser to DefinitionBinder.a alongside the CachedUtmStorage and
        // EmptyStore definitions.
        return new DeeplinkService(
                (DataSource) scope.get(KClassRef.b(DataSource.class), null, null),
                (ProductFetcher) scope.get(KClassRef.b(ProductFetcher.class), null, null),
                (CookieStorage) scope.get(KClassRef.b(CookieStorage.class), null, null),
                (UtmStorage) scope.get(KClassRef.b(UtmStorage.class), null, null),
                (UtmParser) scope.get(KClassRef.b(UtmParser.class), null, null),
                (Settings) scope.get(KClassRef.b(Settings.class), null, null)
        );
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
