package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Creates the CartRepository singleton, which is also served for CartApi. It runs only once, so
 * the data source, mapper and delegate it resolves stay fixed for the repository's lifetime.
 */
public final class CartListViewModelFactory implements Function2 {
    public final Object create(Scope g, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(g, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartRepository((CartProductsCache) g.get(KClassRef.of(CartProductsCache.class), null, null),
                (UserUseCase) g.get(KClassRef.of(UserUseCase.class), null, null),
                (CartGraphqlDataSource) g.get(KClassRef.of(CartGraphqlDataSource.class), null, null),
                (CartListMapper2) g.get(KClassRef.of(CartListMapper2.class), null, null),
                (UpdateBasketPricesDelegate) g.get(KClassRef.of(UpdateBasketPricesDelegate.class), null, null),
                (SettingsStorage) g.get(KClassRef.of(SettingsStorage.class), null, null),
                (Logger) g.get(KClassRef.of(Logger.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
